/*
 * Logs the current app user into the Tencent IM SDK as a singleton retrying task. Each onRetry
 * checks the SDK login state and fetches a user signature from the server through
 * IMInterface.requestUsersig. loginIM then initialises the SDK once with the configured sdkAppId
 * and calls TIMManager.login. A successful login stores the signature, ends the session, starts
 * the app-group and online-group joins and notifies IMStreamHandler. Failures record an error and
 * report a load error to the base handler, and onRetryMaxCount forwards the last error. Unlike the
 * join and logout handlers, stopping does not clear the singleton, so getUserSig keeps returning
 * the last successful signature.
 */
package com.raltedex.live.module.im.handler;

import android.text.TextUtils;

import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.common.IMInterface;
import com.raltedex.live.module.im.model.User_usersigResponse;
import com.raltedex.live.module.im.stream.IMStreamHandler;
import com.raltedex.live.module.im.stream.IMStreamInfoGetter;
import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.retry.FNetRetryHandler;
import com.sd.lib.retry.FRetryHandler;
import com.sd.lib.utils.FNumberUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

/**
 * IM登录
 */
public class IMLoginHandler extends FNetRetryHandler
{
    private static IMLoginHandler sInstance;

    /**
     * Only the login callback's failure sets this. Server-request failures set only mErrorMsg, so
     * the code reported at max retries is either -1 or an earlier login error.
     */
    private int mErrorCode = -1;
    private String mErrorMsg;

    /**
     * Written only in the login onSuccess callback, so it is null until a login succeeds.
     */
    private String mUserSig;

    private IMLoginHandler()
    {
        super(FContext.get(), 10);
    }

    public static synchronized IMLoginHandler getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new IMLoginHandler();
        }
        return sInstance;
    }

    /**
     * 返回登录成功的userSig
     *
     * @return
     */
    public String getUserSig()
    {
        return mUserSig;
    }

    @Override
    protected void onStateChanged(boolean isStart)
    {
        super.onStateChanged(isStart);
        if (isStart)
        {
            FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " start");
        } else
        {
            FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " stop");
        }
    }

    @Override
    protected void onRetry(final FRetryHandler.LoadSession session)
    {
        // The SDK state is sampled once, before the userId check, and the status branches below
        // reuse it.
        final boolean isInited = TIMManager.getInstance().isInited();
        final int loginStatus = TIMManager.getInstance().getLoginStatus();
        final String loginUser = TIMManager.getInstance().getLoginUser();

        FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " onRetry: " + getRetryCount() + " isInited:" + isInited + " loginStatus:" + loginStatus + " loginUser:" + loginUser);

        final String userId = ComStreamUserIdGetter.DEFAULT.comGetUserId();
        if (TextUtils.isEmpty(userId))
        {
            FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " cancelled userId is empty");
            cancel();
            return;
        }

        // Per the notes below, status 2 means a login is already running and 1 means logged in. A
        // running login cancels this task rather than starting a second one.
        if (loginStatus == 2)
        {
            // 正在登录中，取消
            FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " cancelled loginStatus: " + loginStatus);
            cancel();
            return;
        } else if (loginStatus == 1)
        {
            // 已登录
            if (userId.equals(loginUser))
            {
                FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " cancelled already login");
                cancel();
                return;
            } else
            {
                FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " logout old user");
                TIMManager.getInstance().logout(null);
            }
        }

        FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " requestUsersig userId:" + userId);

        // Marks the attempt as in flight before the asynchronous request. Each callback below must
        // end it with onLoadFinish or onLoadError, either directly or through loginIM.
        session.onLoading();

        IMInterface.requestUsersig(new AppRequestCallback<User_usersigResponse>()
        {

            @Override
            public void onSuccess()
            {
                // A reply that is not ok is reported as a load error, like a network error, with
                // the server status put in the error message.
                if (getActModel().isOk())
                {
                    FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " requestUsersig success");
                    loginIM(userId, getActModel().getUsersig(), session);
                } else
                {
                    FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " requestUsersig failed: " + getActModel().getStatus());
                    mErrorMsg = "请求接口失败：" + getActModel().getStatus();
                    session.onLoadError();
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " requestUsersig error: " + e);
                mErrorMsg = "请求接口失败：" + e;
                session.onLoadError();
            }

            @Override
            public void onCancel()
            {
                super.onCancel();
                FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " requestUsersig onCancel");
                // A cancelled request ends the session as finished rather than reporting an error.
                session.onLoadFinish();
            }
        });
    }

    private void loginIM(final String userId, final String userSig, final FRetryHandler.LoadSession session)
    {
        // A missing signature, login info, sdkAppId or accountType cancels the whole task rather
        // than reporting a load error. accountType is only checked here, not otherwise used.
        if (TextUtils.isEmpty(userSig))
        {
            FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " loginIM cancelled usersig is empty");
            cancel();
            return;
        }

        final IMStreamInfoGetter.LoginInfo loginInfo = IMStreamInfoGetter.DEFAULT.imGetLoginInfo();
        if (loginInfo == null)
        {
            FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " loginIM cancelled loginInfo is null");
            cancel();
            return;
        }

        final String sdkAppId = loginInfo.sdkAppId;
        final String accountType = loginInfo.accountType;

        if (TextUtils.isEmpty(sdkAppId) || TextUtils.isEmpty(accountType))
        {
            FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " loginIM cancelled sdkAppId or accountType is empty");
            cancel();
            return;
        }

        // Initialises the SDK and registers its listeners on the first call. Later calls return at
        // once because isInited is true.
        initIMSDK(sdkAppId);

        // Logs only whether the signature is empty, not its value.
        FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " loginIM start userId:" + userId + " sdkAppId:" + sdkAppId + " usersig:" + TextUtils.isEmpty(userSig));
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " loginIM onError: " + code + "," + desc);
                mErrorCode = code;
                mErrorMsg = desc;
                session.onLoadError();
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " loginIM onSuccess");
                // The signature is kept only after the SDK accepts it, so getUserSig never returns
                // one whose login failed.
                mUserSig = userSig;
                session.onLoadFinish();
                // The group joins start only after login has succeeded.
                IMBusiness.joinAppGroup();   // 加入应用群
                IMBusiness.joinOnlineGroup(); // 加入在线群
                IMStreamHandler.DEFAULT.imLoginSuccess();
            }
        });
    }

    private void initIMSDK(String sdkAppId)
    {
        // Skips both init and listener setup when the SDK is already initialised, so the listeners
        // are registered once per SDK initialisation.
        if (TIMManager.getInstance().isInited())
        {
            return;
        }

        // The sdkAppId string from the login info is converted to the int that the SDK config
        // takes, with 0 passed to getInt as the fallback.
        TIMSdkConfig sdkConfig = new TIMSdkConfig(FNumberUtil.getInt(sdkAppId, 0));
        sdkConfig.setLogLevel(0);
        boolean isInit = TIMManager.getInstance().init(FContext.get(), sdkConfig);

        // The init result is only logged; user config setup and login go on even if it is false.
        FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " initIMSDK result:" + isInit);

        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setConnectionListener(new TIMConnListener()
        {
            @Override
            public void onConnected()
            {
                FLogger.get(AppLogger.class).info("TIMConnListener onConnected");
            }

            @Override
            public void onDisconnected(int code, String desc)
            {
                FLogger.get(AppLogger.class).info("TIMConnListener onDisconnected code:" + code + " desc:" + desc);
            }

            @Override
            public void onWifiNeedAuth(String name)
            {
                FLogger.get(AppLogger.class).info("TIMConnListener onWifiNeedAuth:" + name);
            }
        });
        userConfig.setUserStatusListener(new TIMUserStatusListener()
        {
            @Override
            public void onForceOffline()
            {
                FLogger.get(AppLogger.class).info("TIMUserStatusListener onForceOffline");
                // Being forced offline is only reported to IMStreamHandler; no re-login is started
                // here.
                IMStreamHandler.DEFAULT.imForceOffline();
            }

            @Override
            public void onUserSigExpired()
            {
                // UserSig过期，重新登录
                FLogger.get(AppLogger.class).info("TIMUserStatusListener onUserSigExpired");
                // Hands off to IMBusiness.login so that, per the note, a new signature is fetched
                // and the user logs in again.
                IMBusiness.login();
            }
        });
        TIMManager.getInstance().setUserConfig(userConfig);

        FLogger.get(AppLogger.class).info(IMLoginHandler.class.getSimpleName() + " initIMSDK finish");
    }

    @Override
    protected void onRetryMaxCount()
    {
        super.onRetryMaxCount();

        FLogger.get(AppLogger.class).severe(IMLoginHandler.class.getSimpleName() + " onRetryMaxCount");
        // Reports the last stored error. See mErrorCode for when the code may be from an earlier
        // attempt.
        IMStreamHandler.DEFAULT.imLoginError(mErrorCode, mErrorMsg);
    }
}
