/*
 * Offers three static entry points, each of which asks UMShareAPI for one platform's user info
 * (WeChat, QQ or Sina) and delivers the result to the given UMAuthListener.
 */
package com.raltedex.module_common.share;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方授权登录：通过友盟获取平台的用户信息
 */
public class CommonOpenLoginSDK
{
    private CommonOpenLoginSDK()
    {
    }

    public static void loginWx(Activity activity, UMAuthListener listener)
    {
        // The same Activity is used to get the UMShareAPI instance and to host the authorization
        // flow.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    public static void umQQlogin(Activity activity, UMAuthListener listener)
    {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, listener);
    }

    public static void umSinalogin(Activity activity, UMAuthListener listener)
    {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, listener);
    }
}
