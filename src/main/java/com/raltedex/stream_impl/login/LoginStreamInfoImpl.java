/*
 * Implements the login-platform switches by returning the share stream's switch for each platform.
 */
package com.raltedex.stream_impl.login;

import com.raltedex.live.module.login.stream.LoginStreamInfo;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.sd.lib.stream.FStream;

/**
 * 第三方登录和分享用同一组平台开关
 */
public class LoginStreamInfoImpl implements LoginStreamInfo
{
    @Override
    public boolean loginIsWechatEnable()
    {
        // Each switch mirrors its share counterpart, so a platform turned off for sharing is
        // reported off for login too.
        return ShareStreamInfo.DEFAULT.shareIsWechatEnable();
    }

    @Override
    public boolean loginIsQQEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsQQEnable();
    }

    @Override
    public boolean loginIsSinaEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsSinaEnable();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
