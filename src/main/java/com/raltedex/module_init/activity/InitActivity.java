/*
 * Runs as the launch screen. It first drops a duplicate launcher start, then sets a transparent
 * status bar and starts app initialisation only once permissions are granted. A retry event sent
 * later re-runs the launch flow. The InitBusiness instance it creates is owned by this activity
 * and released in onDestroy.
 */
package com.raltedex.module_init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.ERetryInitSuccess;
import com.raltedex.live.module.common.permission.DefaultPermissionChecker;
import com.raltedex.module_init.business.InitBusiness;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;

import java.util.List;

/**
 * 启动的界面
 */
public class InitActivity extends BaseActivity
{
    private InitBusiness mInitBusiness;

    /**
     * Listens for a successful retry of initialisation, bound to this activity through
     * setLifecycle.
     */
    private final FEventObserver<ERetryInitSuccess> mERetryInitSuccessFEventObserver = new FEventObserver<ERetryInitSuccess>()
    {
        @Override
        public void onEvent(ERetryInitSuccess event)
        {
            InitBusiness.dealInitLaunchBusiness(InitActivity.this);
        }
    }.setLifecycle(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView so a duplicate launch builds no UI and creates no
        // InitBusiness.
        if (checkFinish())
        {
            finish();
            return;
        }
        setContentView(R.layout.act_init);
        mInitBusiness = new InitBusiness(getStreamTag());
        FStatusBarUtils.setTransparent(this);


        // Initialisation waits on this check: granted permissions start init, denied ones close
        // the screen.
        new DefaultPermissionChecker()
        {
            @Override
            protected void onGranted(List<String> permission)
            {
                mInitBusiness.init(InitActivity.this);
            }

            @Override
            protected void onDenied(List<String> permission)
            {
                finish();
            }
        }.check();

    }


    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Lets the layout draw under the transparent status bar instead of being padded below it.
        contentView.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }

    /**
     * True only when this activity is not the task root and its intent has both the LAUNCHER
     * category and the MAIN action, as when the launcher icon is tapped while the app already has
     * a task.
     */
    private boolean checkFinish()
    {
        if (!isTaskRoot())
        {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER))
            {
                if (Intent.ACTION_MAIN.equals(intent.getAction()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Can be null when onCreate returned early through checkFinish. Clearing it afterwards
        // makes any later call skip this block.
        if (mInitBusiness != null)
        {
            mInitBusiness.onDestroy();
            mInitBusiness = null;
        }
    }
}
