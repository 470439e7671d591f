/*
 * Keeps requesting the current user's info until a request succeeds, and stores the returned user
 * in the local user DAO. The base retry handler calls onRetry for each attempt. onRetry marks the
 * session as loading and then reports finish or error to it, and the base class uses that report
 * to decide whether another attempt follows. When the network becomes unavailable, the singleton
 * reference is dropped, so the next getInstance builds a fresh updater.
 */
package com.raltedex.module_live.utils;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.AppLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;

/**
 * 用户信息更新，失败自动重试
 */
public class UserInfoUpdater extends FNetRetryHandler
{
    private static UserInfoUpdater sInstance;

    /**
     * Locks on the class, the same lock onStateChanged uses to clear the instance, so creating and
     * clearing the instance never interleave.
     */
    public static synchronized UserInfoUpdater getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new UserInfoUpdater();
        }
        return sInstance;
    }

    private UserInfoUpdater()
    {
        // The value 5 is passed to the base retry handler together with the app context.
        super(FContext.get(), 5);
    }

    @Override
    protected void onStateChanged(boolean netAvailable)
    {
        super.onStateChanged(netAvailable);
        FLogger.get(AppLogger.class).info(UserInfoUpdater.class.getSimpleName() + " onStateChanged:" + netAvailable);
        synchronized (UserInfoUpdater.class)
        {
            // Only the static reference is cleared; any caller still holding the old object keeps
            // using it, and the next getInstance creates a new one.
            if (!netAvailable)
            {
                sInstance = null;
            }
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        FLogger.get(AppLogger.class).info(UserInfoUpdater.class.getSimpleName() + " onRetry" + new FLogBuilder().pair("retryCount", getRetryCount()));

        // Marked as loading before the request is sent, because the async callbacks below report
        // the outcome back to the same session.
        session.onLoading();
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(AppLogger.class).info(UserInfoUpdater.class.getSimpleName() + " onRetry onSuccess" + new FLogBuilder().pair("status", getActModel().getStatus()).pair("msg", getActModel().getError()));

                // A reply with a non-OK status is reported as an error, so it counts as a failed
                // attempt just like a network failure.
                if (getActModel().isOk())
                {
                    // The session is finished before the user is saved; a null user still counts
                    // as a finished update but stores nothing.
                    session.onLoadFinish();

                    // 更新完整用户信息
                    final UserModel model = getActModel().getUser();
                    if (model != null)
                    {
                        UserModelDao.insertOrUpdate(model);
                    }
                } else
                {
                    session.onLoadError();
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(AppLogger.class).severe(UserInfoUpdater.class.getSimpleName() + " onRetry onError" + new FLogBuilder().pair("exception", e));
                // Exceptions from the request are also reported to the session as a failed
                // attempt.
                session.onLoadError();
            }
        });
    }

    @Override
    protected void onRetryMaxCount()
    {
        // Beyond the base handling, reaching the retry limit is only logged.
        super.onRetryMaxCount();
        FLogger.get(AppLogger.class).severe(UserInfoUpdater.class.getSimpleName() + " onRetryMaxCount");
    }
}
