/*
 * FStream contract with one call, backToRoom, that takes no arguments and returns nothing.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 返回直播间的流
 */
public interface StreamBackToRoom extends FStream
{
    void backToRoom();
}
