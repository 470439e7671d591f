/*
 * LoginActivity reads these three flags through the DEFAULT proxy to show or hide each platform
 * icon.
 */
package com.raltedex.live.module.login.stream;

import com.sd.lib.stream.FStream;

/**
 * 登录页面需要的信息：哪些第三方登录可用
 */
public interface LoginStreamInfo extends FStream
{
    LoginStreamInfo DEFAULT = new ProxyBuilder().build(LoginStreamInfo.class);

    boolean loginIsWechatEnable();

    boolean loginIsQQEnable();

    boolean loginIsSinaEnable();
}
