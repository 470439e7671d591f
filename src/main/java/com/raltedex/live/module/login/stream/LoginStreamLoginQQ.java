/*
 * LoginActivity starts QQ authorization through the DEFAULT proxy; the callback's map must carry
 * uid and accessToken for the server login.
 */
package com.raltedex.live.module.login.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

import java.util.Map;

/**
 * QQ授权登录，成功返回平台的授权信息
 */
public interface LoginStreamLoginQQ extends FStream
{
    LoginStreamLoginQQ DEFAULT = new ProxyBuilder().build(LoginStreamLoginQQ.class);

    void loginStartLoginQQ(Activity activity, FCommonCallback<Map<String, String>> callback);
}
