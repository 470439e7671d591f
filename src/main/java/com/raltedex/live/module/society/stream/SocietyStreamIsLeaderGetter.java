/*
 * Stream interface that answers, through its DEFAULT proxy, whether the logged-in user leads a
 * guild.
 */
package com.raltedex.live.module.society.stream;

import com.sd.lib.stream.FStream;

/**
 * 当前登录用户是否公会会长
 */
public interface SocietyStreamIsLeaderGetter extends FStream
{
    SocietyStreamIsLeaderGetter DEFAULT = new ProxyBuilder().build(SocietyStreamIsLeaderGetter.class);

    boolean societyIsLeader();
}
