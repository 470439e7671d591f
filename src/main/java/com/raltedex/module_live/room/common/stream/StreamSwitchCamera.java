/*
 * FStream contract with one switchCamera call that takes no arguments and returns nothing.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

/**
 * 切换摄像头的流
 */
public interface StreamSwitchCamera extends FStream
{
    void switchCamera();
}
