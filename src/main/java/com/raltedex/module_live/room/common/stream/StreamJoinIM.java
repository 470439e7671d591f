/*
 * FStream contract with a single joinIM call that takes no arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamJoinIM extends FStream
{
    void joinIM();
}
