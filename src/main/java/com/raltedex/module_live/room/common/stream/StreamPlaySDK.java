/*
 * FStream contract through which callers obtain a TCPlaySDK instance from whoever implements it.
 */
package com.raltedex.module_live.room.common.stream;

import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.sd.lib.stream.FStream;

/**
 * 获取播放sdk
 */
public interface StreamPlaySDK extends FStream
{
    TCPlaySDK getPlaySDK();
}
