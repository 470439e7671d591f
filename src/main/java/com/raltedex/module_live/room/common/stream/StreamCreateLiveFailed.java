/*
 * FStream contract that reports a failed live creation through one call that takes no arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamCreateLiveFailed extends FStream
{
    void createLiveFailed();
}
