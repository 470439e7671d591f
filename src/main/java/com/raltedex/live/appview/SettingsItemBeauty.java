/*
 * Settings row with a switch that turns the beauty filter on or off. The row is hidden entirely
 * when AppRuntimeWorker reports no beauty SDK, that is, a type of 0 or below. Otherwise the switch
 * starts from the stored AppSettings value, and each flip writes the setting and saves it at once.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.AppSettings;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.libcore.view.FViewGroup;

public class SettingsItemBeauty extends FViewGroup
{
    /**
     * The settings object is read once when the row is built. The same instance is updated and
     * saved by the switch callback.
     */
    private final AppSettings mAppSettings = AppSettings.get();

    public SettingsItemBeauty(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_settings_item_beauty);
        // The switch must be bound before bindData, which reads and configures it.
        sb_settings_beauty = (FSwitchButton) findViewById(R.id.sb_settings_beauty);
        bindData();
    }

    private FSwitchButton sb_settings_beauty;

    private void bindData()
    {
        int beautyType = AppRuntimeWorker.getBeautySDKType();
        if (beautyType <= 0)
        {
            setVisibility(GONE);
        } else
        {
            setVisibility(VISIBLE);
            // The stored state is applied before the listener is attached, so setting it here does
            // not call save.
            sb_settings_beauty.setChecked(mAppSettings.isBeautyEnable(), false, false);
            sb_settings_beauty.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
            {
                @Override
                public void onCheckedChanged(boolean isChecked, SwitchButton button)
                {
                    mAppSettings.setBeautyEnable(isChecked);
                    mAppSettings.save();
                }
            });
        }
    }
}
