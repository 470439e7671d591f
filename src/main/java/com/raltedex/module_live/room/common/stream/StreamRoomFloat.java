/*
 * FStream contract with a matching pair of calls, startFloat and stopFloat, neither taking
 * arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamRoomFloat extends FStream
{
    void startFloat();

    void stopFloat();
}
