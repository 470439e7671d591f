/*
 * LoginActivity starts WeChat authorization through the DEFAULT proxy; the callback's map must
 * carry uid and accessToken for the server login.
 */
package com.raltedex.live.module.login.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

import java.util.Map;

/**
 * 微信授权登录，成功返回平台的授权信息
 */
public interface LoginStreamLoginWechat extends FStream
{
    LoginStreamLoginWechat DEFAULT = new ProxyBuilder().build(LoginStreamLoginWechat.class);

    void loginStartLoginWechat(Activity activity, FCommonCallback<Map<String, String>> callback);
}
