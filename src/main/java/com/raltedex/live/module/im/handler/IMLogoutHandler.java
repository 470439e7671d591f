/*
 * Logs the user out of the IM SDK as a retrying singleton task, leaving the online group first.
 * Each onRetry ends the task at once if the SDK has no login user. Otherwise it marks the session
 * loading and, when an online group id exists, quits that group through FIMManager before calling
 * logout. Logout runs whether the quit succeeds or fails, and only the TIMManager.logout result
 * decides whether the session finishes or reports an error. Stopping the handler clears the
 * singleton, so the next getInstance starts a fresh task.
 */
package com.raltedex.live.module.im.handler;

import android.text.TextUtils;

import com.raltedex.live.module.im.stream.IMStreamInfoGetter;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * IM登出
 */
public class IMLogoutHandler extends FNetRetryHandler
{
    private static IMLogoutHandler sInstance;

    private IMLogoutHandler()
    {
        super(FContext.get(), 10);
    }

    public static synchronized IMLogoutHandler getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new IMLogoutHandler();
        }
        return sInstance;
    }

    @Override
    protected void onStateChanged(boolean isStart)
    {
        super.onStateChanged(isStart);
        if (isStart)
        {
            FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " start");
        } else
        {
            FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " stop");
            // Uses the same class monitor as the static synchronized getInstance, so the reset
            // cannot race with creation.
            synchronized (IMLogoutHandler.class)
            {
                sInstance = null;
            }
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " onRetry: " + getRetryCount());

        // This check runs on every retry, so if a logout has already cleared the login user
        // between attempts, the task ends.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser()))
        {
            // 没有登录，直接结束任务
            FLogger.get(AppLogger.class).severe(IMLogoutHandler.class.getSimpleName() + " cancelled, not login");
            cancel();
            return;
        }

        // Set before branching, because both paths end the session asynchronously inside logout.
        session.onLoading();

        final String groupId = IMStreamInfoGetter.DEFAULT.imGetOnlineGroupId();
        if (TextUtils.isEmpty(groupId))
        {
            FLogger.get(AppLogger.class).severe(IMLogoutHandler.class.getSimpleName() + " online groupId is empty");
            // 没有在线群，直接登出
            logout(session);
        } else
        {
            FIMManager.getInstance().quitGroup(groupId, new FIMResultCallback()
            {
                @Override
                public void onSuccess(Object data)
                {
                    FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " quitGroup onSuccess");
                    logout(session);
                }

                @Override
                public void onError(int code, String desc)
                {
                    // A failed quit is only logged; logout still runs, so a group error never
                    // blocks it.
                    FLogger.get(AppLogger.class).severe(IMLogoutHandler.class.getSimpleName() + " quitGroup onError: " + code + " " + desc);
                    // 如果退群失败，尝试登出
                    logout(session);
                }
            });
        }

    }

    private void logout(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " start logout");
        TIMManager.getInstance().logout(new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(AppLogger.class).severe(IMLogoutHandler.class.getSimpleName() + " logout onError: " + code + " " + desc);
                // Only a logout failure is reported as a load error. A later attempt, if there is
                // one, quits the group again before logging out.
                session.onLoadError();
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(AppLogger.class).info(IMLogoutHandler.class.getSimpleName() + " logout onSuccess");
                session.onLoadFinish();
            }
        });
    }
}
