package com.raltedex.live.module.im.stream;

import com.sd.lib.stream.FStream;

/**
 * IM登录信息和应用群、在线群的id
 */
public interface IMStreamInfoGetter extends FStream
{
    IMStreamInfoGetter DEFAULT = new ProxyBuilder().build(IMStreamInfoGetter.class);

    String imGetAppGroupId();

    String imGetOnlineGroupId();

    LoginInfo imGetLoginInfo();

    class LoginInfo
    {
        public String sdkAppId;
        public String accountType;
    }
}
