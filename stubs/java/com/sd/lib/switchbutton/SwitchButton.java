// Stand-in for SwitchButton of the unserved com.sd.lib switchbutton library: written from the app's calls.
package com.sd.lib.switchbutton;

/**
 * Stand-in for the switch-button library's SwitchButton: an on/off switch.
 */
public interface SwitchButton
{
    boolean isChecked();

    /**
     * @param checked        the new state
     * @param anim           whether to animate (the stand-in draws the new state at once)
     * @param notifyCallback whether to tell the callback
     */
    boolean setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);

    interface OnCheckedChangeCallback
    {
        void onCheckedChanged(boolean checked, SwitchButton switchButton);
    }
}
