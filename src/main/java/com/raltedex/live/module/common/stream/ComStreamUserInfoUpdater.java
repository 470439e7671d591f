package com.raltedex.live.module.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 从服务端刷新当前登录用户的信息
 */
public interface ComStreamUserInfoUpdater extends FStream
{
    ComStreamUserInfoUpdater DEFAULT = new ProxyBuilder().build(ComStreamUserInfoUpdater.class);

    void comUpdateUserInfo();
}
