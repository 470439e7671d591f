/*
 * Base for the app's activities. When the system recreates an activity from saved state, it
 * relaunches the app. It also sets the status bar config and makes the content fit system windows.
 * It offers a loading dialog and a text progress view, both built on first use and closed together
 * by a single dismiss call. Activity results go to the share SDK, resume and pause go to the
 * analytics SDK, and on destroy it cancels HTTP requests that carry getHttpCancelTag. The
 * business-layer progress and tips callbacks map onto these dialogs and a toast.
 */
package com.raltedex.live.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.dialog.LoadingProgressDialog;
import com.raltedex.live.module.common.stream.ComStreamExitApp;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.dialoger.animator.EmptyCreator;
import com.sd.lib.dialogview.DialogProgressView;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.sd.lib.http.RequestManager;
import com.sd.lib.log.FLogger;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FContinueTrigger;
import com.sd.libcore.activity.FStreamActivity;
import com.sd.libcore.business.stream.BSProgress;
import com.sd.libcore.business.stream.BSTipsCallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class BaseActivity extends FStreamActivity implements BSProgress, BSTipsCallback, FStatusBar.Config
{
    private DialogProgressView mProgressView;
    private LoadingProgressDialog mLoadingDialog;
    private FContinueTrigger mExitAppTrigger;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            // Activity被系统回收后重建时，清空任务栈并重新启动App
            FLogger.get(AppLogger.class).info("activity recreate " + this);
            // The launch intent for the app's own package is used as the restart entry point.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        FStatusBar.of(this).setDefaultConfig(this);
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Makes the content view take system window insets such as the status bar into account.
        contentView.setFitsSystemWindows(true);
    }

    /**
     * 返回进度框实例
     *
     * @return
     */
    protected final DialogProgressView getProgressView()
    {
        if (mProgressView == null)
        {
            mProgressView = new FDialogProgressView(this);
            mProgressView.getDialoger().setAnimatorCreator(new EmptyCreator());
        }
        return mProgressView;
    }

    protected final LoadingProgressDialog getLoadingDialog()
    {
        if (mLoadingDialog == null)
        {
            mLoadingDialog = new LoadingProgressDialog(this);
            mLoadingDialog.setAnimatorCreator(new EmptyCreator());
        }
        return mLoadingDialog;
    }

    public void showLoadingDialog()
    {
        getLoadingDialog().show();
    }

    @Override
    public void showProgressDialog(String text)
    {
        // The text is set on every call, so the reused view always shows the latest message.
        getProgressView().setTextMsg(text);
        getProgressView().getDialoger().show();
    }

    @Override
    public void dismissProgressDialog()
    {
        // Both dialogs are closed whichever one was shown. The null checks make this a no-op when
        // neither has been built yet.
        if (mLoadingDialog != null)
        {
            mLoadingDialog.dismiss();
        }
        if (mProgressView != null)
        {
            mProgressView.getDialoger().dismiss();
        }
    }

    /**
     * 按返回键退出App
     */
    public final void pressBackExitApp()
    {
        boolean showTips = true;

        if (mExitAppTrigger == null)
        {
            // Created once per activity with a count of 2, so its press state lasts across calls.
            mExitAppTrigger = new FContinueTrigger(2);
        }
        // Each back press calls trigger with 2000. When it returns true, the app exits and the
        // toast is skipped; otherwise the toast reports the presses still needed.
        if (mExitAppTrigger.trigger(2000))
        {
            showTips = false;
            ComStreamExitApp.DEFAULT.comExitApp();
        }

        if (showTips)
        {
            FToast.show("再按" + mExitAppTrigger.getLeftTriggerCount() + "次退出!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Requests are cancelled by the same tag that getHttpCancelTag returns, so a subclass that
        // overrides it must tag its own requests to match.
        RequestManager.getInstance().cancelTag(getHttpCancelTag());
    }

    /**
     * 返回取消请求的tag
     *
     * @return
     */
    protected String getHttpCancelTag()
    {
        // Activity does not override toString, so the default gives the class name plus identity
        // hash, and each instance gets its own tag.
        return this.toString();
    }

    //------------- bs -------------

    @Override
    public void bsShowProgress(String text)
    {
        showProgressDialog(text);
    }

    @Override
    public void bsHideProgress()
    {
        dismissProgressDialog();
    }

    @Override
    public void bsShowTips(String text)
    {
        FToast.show(text);
    }

    //------------- StatusBarConfig -------------

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        // Used as the default status bar config set in onCreate; subclasses can override it to
        // change the brightness.
        return FStatusBar.Brightness.light;
    }
}
