// Stand-in for SeekLayout of the unserved com.sd.lib progress library: written from the app's calls.
package com.sd.lib.progress.seek;

/**
 * Stand-in for the progress library's SeekLayout: a layout whose thumb is dragged to choose a
 * progress between min and max.
 */
public interface SeekLayout
{
    int getMax();

    int getProgress();

    interface OnProgressChangeCallback
    {
        void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser);
    }

    interface OnTrackingTouchCallback
    {
        void onStartTrackingTouch(SeekLayout seekLayout);

        void onStopTrackingTouch(SeekLayout seekLayout, boolean isCancel);
    }
}
