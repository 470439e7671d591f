/*
 * LoginActivity calls loginOpenMainPage through the DEFAULT proxy after loginSuccess and just
 * before it finishes itself.
 */
package com.raltedex.live.module.login.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 登录模块打开的页面
 */
public interface LoginStreamPageLauncher extends FStream
{
    LoginStreamPageLauncher DEFAULT = new ProxyBuilder().build(LoginStreamPageLauncher.class);

    /**
     * 登录后打开主页
     */
    void loginOpenMainPage(Activity activity);
}
