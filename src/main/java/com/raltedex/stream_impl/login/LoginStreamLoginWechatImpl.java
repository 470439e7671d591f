package com.raltedex.stream_impl.login;

import android.app.Activity;

import com.raltedex.live.module.log.AppLogger;
import com.raltedex.live.module.login.stream.LoginStreamLoginWechat;
import com.raltedex.module_common.share.CommonOpenLoginSDK;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.UUID;

public class LoginStreamLoginWechatImpl implements LoginStreamLoginWechat
{
    @Override
    public void loginStartLoginWechat(Activity activity, final FCommonCallback<Map<String, String>> callback)
    {
        // A random id is created per login attempt and appended to every log line, so the
        // callbacks of one attempt can be matched.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(AppLogger.class).info("startLoginWechat uuid:" + uuid);

        CommonOpenLoginSDK.loginWx(activity, new UMAuthListener()
        {
            @Override
            public void onStart(SHARE_MEDIA platform)
            {
                // Start is only logged; the caller is not notified.
                FLogger.get(AppLogger.class).info("startLoginWechat onStart uuid:" + uuid);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data)
            {
                FLogger.get(AppLogger.class).info("startLoginWechat onComplete uuid:" + uuid);
                // The platform's result map is passed to the caller as received.
                callback.onSuccess(data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t)
            {
                FLogger.get(AppLogger.class).info("startLoginWechat onError code:" + action + " info:" + t
                        + " uuid:" + uuid);
                // Failures are reported as code -1; String.valueOf turns a null throwable into the
                // text "null".
                callback.onError(-1, String.valueOf(t));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action)
            {
                FLogger.get(AppLogger.class).info("startLoginWechat onCancel uuid:" + uuid);
                // Cancellation is reported as code -2, so callers can tell it apart from a failure
                // (-1).
                callback.onError(-2, "取消登录");
            }
        });
    }

    /**
     * 获得流类型的标识对象
     *
     * @param streamClass 流类型
     * @return
     */
    @Override
    public Object getTagForStream(Class<? extends FStream> streamClass)
    {
        // No tag is supplied for any stream class.
        return null;
    }
}
