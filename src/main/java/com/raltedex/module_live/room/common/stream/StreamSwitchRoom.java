/*
 * FStream contract that changes rooms by passing an int offset to switchRoom.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamSwitchRoom extends FStream
{
    void switchRoom(int offset);
}
