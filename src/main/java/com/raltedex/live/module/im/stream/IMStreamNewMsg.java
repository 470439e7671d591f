package com.raltedex.live.module.im.stream;

import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

/**
 * 收到新消息
 */
public interface IMStreamNewMsg extends FStream
{
    IMStreamNewMsg DEFAULT = new ProxyBuilder().build(IMStreamNewMsg.class);

    void imOnNewMsg(FIMMsg msg);
}
