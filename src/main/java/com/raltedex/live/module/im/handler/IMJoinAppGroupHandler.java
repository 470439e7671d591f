/*
 * Joins the application-wide IM group through FIMManager as a process-wide retrying task. Each
 * onRetry reads the group id from IMStreamInfoGetter, marks the session loading and asks
 * FIMManager to join. Success ends the session and tells IMStreamHandler; a failure stores the
 * error code and message and reports a load error to the base retry handler. When retries run out,
 * onRetryMaxCount passes the last stored error to IMStreamHandler. Stopping the handler clears the
 * singleton, so the next getInstance builds a fresh object with reset error fields.
 */
package com.raltedex.live.module.im.handler;

import android.text.TextUtils;

import com.raltedex.live.module.im.stream.IMStreamHandler;
import com.raltedex.live.module.im.stream.IMStreamInfoGetter;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;

/**
 * 加入应用群
 */
public class IMJoinAppGroupHandler extends FNetRetryHandler
{
    private static IMJoinAppGroupHandler sInstance;

    /**
     * Holds the last join error. It stays -1 and null until a join callback fails, and it is what
     * onRetryMaxCount reports.
     */
    private int mErrorCode = -1;
    private String mErrorMsg;

    private IMJoinAppGroupHandler()
    {
        super(FContext.get(), 10);
    }

    public static synchronized IMJoinAppGroupHandler getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new IMJoinAppGroupHandler();
        }
        return sInstance;
    }

    @Override
    protected void onStateChanged(boolean isStart)
    {
        super.onStateChanged(isStart);
        if (isStart)
        {
            FLogger.get(AppLogger.class).info(IMJoinAppGroupHandler.class.getSimpleName() + " start");
        } else
        {
            FLogger.get(AppLogger.class).info(IMJoinAppGroupHandler.class.getSimpleName() + " stop");
            // Locks the class, which is the same monitor the static synchronized getInstance uses,
            // so clearing and creating the singleton cannot interleave.
            synchronized (IMJoinAppGroupHandler.class)
            {
                sInstance = null;
            }
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(IMJoinAppGroupHandler.class.getSimpleName() + " onRetry: " + getRetryCount());

        final String groupId = IMStreamInfoGetter.DEFAULT.imGetAppGroupId();

        // An empty group id cancels the task outright rather than reporting a load error.
        if (TextUtils.isEmpty(groupId))
        {
            FLogger.get(AppLogger.class).severe(IMJoinAppGroupHandler.class.getSimpleName() + " cancelled app groupId is empty");
            cancel();
            return;
        }

        session.onLoading();
        FIMManager.getInstance().joinGroup(groupId, new FIMResultCallback()
        {
            @Override
            public void onSuccess(Object data)
            {
                FLogger.get(AppLogger.class).info(IMJoinAppGroupHandler.class.getSimpleName() + " onSuccess");
                session.onLoadFinish();
                IMStreamHandler.DEFAULT.imJoinAppGroupSuccess();
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(AppLogger.class).severe(IMJoinAppGroupHandler.class.getSimpleName() + " onError: " + code + " " + desc);
                mErrorCode = code;
                mErrorMsg = desc;
                session.onLoadError();
            }
        });
    }

    @Override
    protected void onRetryMaxCount()
    {
        super.onRetryMaxCount();
        FLogger.get(AppLogger.class).severe(IMJoinAppGroupHandler.class.getSimpleName() + " onRetryMaxCount");
        IMStreamHandler.DEFAULT.imJoinAppGroupError(mErrorCode, mErrorMsg);
    }
}
