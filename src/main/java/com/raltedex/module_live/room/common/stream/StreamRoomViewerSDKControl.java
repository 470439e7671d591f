/*
 * FStream contract pairing startPlay and stopPlay, neither taking arguments.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 观众SDK流控制的流
 */
public interface StreamRoomViewerSDKControl extends FStream
{
    void startPlay();

    void stopPlay();
}
