package com.raltedex.live.module.im.stream;

import com.sd.lib.stream.FStream;

/**
 * IM登录和加群结果
 */
public interface IMStreamHandler extends FStream
{
    IMStreamHandler DEFAULT = new ProxyBuilder().build(IMStreamHandler.class);

    void imLoginSuccess();

    void imLoginError(int code, String desc);

    /**
     * 被挤下线
     */
    void imForceOffline();

    void imJoinAppGroupSuccess();

    void imJoinAppGroupError(int code, String desc);
}
