/*
 * FStream contract for leaving the room, with one call that takes an execRespon flag.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 退出房间的流
 */
public interface StreamQuitRoom extends FStream
{
    void quitRoom(boolean execRespon);
}
