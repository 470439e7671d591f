/*
 * Room-scoped stream request that opens the red-envelope send dialog.
 */
package com.raltedex.module_live.room.module_red_envelope.stream;

import com.sd.lib.stream.FStream;

public interface StreamShowSendRedEnvelope extends FStream
{
    void showSendRedEnvelope();
}
