/*
 * FStream contract with one call, closeRoomPage, that takes no arguments and returns nothing.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamCloseRoomPage extends FStream
{
    void closeRoomPage();
}
