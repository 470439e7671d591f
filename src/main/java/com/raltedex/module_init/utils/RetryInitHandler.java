/*
 * Keeps re-sending the app init request through the base retry handler until a response comes back
 * OK, then posts ERetryInitSuccess on the event bus. A lazily created singleton passes MAX_RETRY
 * to the base constructor. Each onRetry call sends one init request and reports through its
 * LoadSession whether it finished or failed. When the attempts run out and the app is in the
 * foreground, a non-cancelable dialog on the top activity lets the user start again. Stopping
 * clears the singleton, so the next getInstance call builds a fresh handler.
 */
package com.raltedex.module_init.utils;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.module.common.event.ERetryInitSuccess;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.AppLogger;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.FContext;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.sd.lib.utils.context.FPackageUtil;
import com.sd.libcore.utils.FActivityStack;

/**
 * app初始化重试
 */
public class RetryInitHandler extends FNetRetryHandler
{
    private static final long RETRY_DELAY = 5000;//重试间隔
    /**
     * Passed to the base constructor as the attempt limit; the failure dialog text states its
     * count as a separate literal.
     */
    private static final int MAX_RETRY = 10;//最大重试次数

    /**
     * Read and written only under the class lock, both here in getInstance and in onStateChanged
     * when the handler stops.
     */
    private static RetryInitHandler sInstance;

    private DialogConfirmView mDialogRetryFailed;

    private RetryInitHandler()
    {
        // Takes its context from FContext rather than from an activity, so the singleton does not
        // depend on any one screen.
        super(FContext.get(), MAX_RETRY);
    }

    public static synchronized RetryInitHandler getInstance()
    {
        if (sInstance == null)
            sInstance = new RetryInitHandler();
        return sInstance;
    }

    @Override
    protected void onStateChanged(boolean started)
    {
        super.onStateChanged(started);
        if (started)
        {
            FLogger.get(AppLogger.class).info(RetryInitHandler.class.getSimpleName() + " start");
            // A new round hides any failure dialog still showing, including the one whose retry
            // button started this round.
            dismissDialog();
        } else
        {
            FLogger.get(AppLogger.class).info(RetryInitHandler.class.getSimpleName() + " stop");
            // Takes the same lock as getInstance, so a concurrent caller either gets this instance
            // or creates a new one after the reset.
            synchronized (RetryInitHandler.class)
            {
                sInstance = null;
            }
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(RetryInitHandler.class.getSimpleName() + " onRetry: " + getRetryCount());
        // Marks the attempt as in flight before the asynchronous request is sent; one of the
        // callbacks below later closes it.
        session.onLoading();
        CommonInterface.requestInit(new AppRequestCallback<InitActModel>()
        {
            @Override
            public void onSuccess()
            {
                // A request that arrives but carries a non-OK status is reported as a load error,
                // like a transport failure, so the handler treats it as a failed attempt.
                if (getActModel().isOk())
                {
                    session.onLoadFinish();
                    // The session is closed first, and then listeners are told that init
                    // succeeded.
                    ERetryInitSuccess event = new ERetryInitSuccess();
                    FEventBus.getDefault().post(event);
                } else
                {
                    FLogger.get(AppLogger.class).severe(RetryInitHandler.class.getSimpleName() + " failed: " + getActModel().getStatus());
                    session.onLoadError();
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(AppLogger.class).severe(RetryInitHandler.class.getSimpleName() + " onError: " + e);
                session.onLoadError();
            }

            @Override
            public void onCancel()
            {
                super.onCancel();
                FLogger.get(AppLogger.class).severe(RetryInitHandler.class.getSimpleName() + " onCancel");
                // A cancelled request is reported as finished rather than as an error.
                session.onLoadFinish();
            }
        });
    }

    @Override
    protected void onRetryMaxCount() {
        super.onRetryMaxCount();
        FLogger.get(AppLogger.class).severe(RetryInitHandler.class.getSimpleName() + " onRetryMaxCount");
        // When the app is in the background no dialog is shown and the loop simply stays stopped.
        if (FPackageUtil.isAppBackground()) {
            return;
        }
        final Activity activity = FActivityStack.getInstance().getLastActivity();
        if (activity == null) {
            return;
        }

        // Drops any earlier dialog before this field is overwritten, so at most one failure dialog
        // is held.
        dismissDialog();

        final DialogConfirmView dialog = new FDialogConfirmView(activity);
        dialog.setTextContent("已经尝试初始化10次失败，是否继续重试？");
        dialog.setTextConfirm("重试");
        dialog.setCallback(new DialogConfirmView.Callback() {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogConfirmView) {
                super.onClickConfirm(v, dialogConfirmView);
                // Restarts the retry loop; the resulting onStateChanged(true) dismisses this
                // dialog through dismissDialog.
                RetryInitHandler.this.start();
            }
        });
        // The dialog cannot be dismissed by back or an outside touch; the user must pick a button.
        dialog.getDialoger().setCancelable(false);
        dialog.getDialoger().show();
        // Kept so a later start or a second exhaustion can dismiss it.
        mDialogRetryFailed = dialog;
    }

    private void dismissDialog() {
        if (mDialogRetryFailed != null) {
            mDialogRetryFailed.getDialoger().dismiss();
            mDialogRetryFailed = null;
        }
    }
}
