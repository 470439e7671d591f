/*
 * DEFAULT is a proxy built by FStream's ProxyBuilder; LoginActivity calls loginSuccess on it after
 * an OK login reply.
 */
package com.raltedex.live.module.login.stream;

import android.app.Activity;

import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.stream.FStream;

/**
 * 登录结果处理
 */
public interface LoginStreamHandler extends FStream
{
    LoginStreamHandler DEFAULT = new ProxyBuilder().build(LoginStreamHandler.class);

    /**
     * 登录成功，user为服务端返回的用户
     */
    void loginSuccess(Activity activity, UserModel user);
}
