/*
 * FStream contract with a single requestRoomInfo call that takes no arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 请求房间信息的流
 */
public interface StreamRequestRoomInfo extends FStream
{
    void requestRoomInfo();
}
