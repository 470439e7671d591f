/*
 * Shows the moments tab view as a standalone screen: the layout's MomentsTabMainView is put into
 * single-view mode, the status bar made transparent, and onInitContentView clears
 * fitsSystemWindows so the root is not padded for it.
 */
package com.raltedex.live.module.moments.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.appview.MomentsTabMainView;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;

/**
 * 朋友圈-所有的朋友圈
 */
public class MomentsMainListActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moments_act_main_tab);
        FStatusBarUtils.setTransparent(this);

        MomentsTabMainView view_moments = findViewById(R.id.view_moments);
        view_moments.enableSingleView();
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        view.setFitsSystemWindows(false);
    }
}
