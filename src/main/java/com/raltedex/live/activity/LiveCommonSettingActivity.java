/*
 * Shows two settings switches: push reminders, sent to the server, and auto play, stored in the
 * local AppConfig. Each switch is set from stored state before its change callback is registered,
 * so setting the starting state sends no request and saves nothing.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.config.AppConfig;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.lib.title.FTitle;

public class LiveCommonSettingActivity extends BaseActivity
{
    private FTitle mTitleView;
    private FSwitchButton sb_push;
    private FSwitchButton sb_play;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_common_setting);
        sb_push = (FSwitchButton) findViewById(R.id.sb_push);
        sb_play = (FSwitchButton) findViewById(R.id.sb_play);

        // mTitleView is only assigned in onCreateTitleView, so this line relies on the base
        // activity having called that hook by this point.
        mTitleView.getItemMiddle().textTop().setText("通用设置");

        initSwitchButton();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initSwitchButton()
    {
        UserModel userModel = UserModelDao.query();
        // With no stored user, the push switch keeps the state from its layout.
        if (userModel != null)
        {
            if (userModel.getIs_remind() == 1)
            {
                sb_push.setChecked(true, false, false);
            } else
            {
                sb_push.setChecked(false, false, false);
            }
        }

        sb_push.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton view)
            {
                if (isChecked)
                {
                    // No callback is passed, so the switch stays as the user left it whatever the
                    // server replies, and nothing here updates the stored user's is_remind.
                    CommonInterface.requestSet_push(1, null);
                } else
                {
                    CommonInterface.requestSet_push(0, null);
                }
            }
        });

        sb_play.setChecked(AppConfig.get().isAutoPlay(), false, false);
        sb_play.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton view)
            {
                // Saved on each toggle, so the next visit reads it back through isAutoPlay.
                AppConfig.get().setAutoPlay(isChecked).save();
            }
        });
    }
}
