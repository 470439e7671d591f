/*
 * Adds a low-latency accelerated mode to the general playback contract, plus a callback for when
 * the accelerated address cannot be fetched.
 */
package com.raltedex.live.module.livesdk.play;

import com.sd.lib.stream.FStream;

/**
 * 直播流播放接口，比{@link IPlaySDK}多了加速拉流
 */
public interface ILivePlaySDK extends IPlaySDK
{
    /**
     * 设置是否用加速拉流（低延迟，连麦时用）
     *
     * @param enable
     */
    void setAccMode(boolean enable);

    /**
     * 获取加速拉流地址失败
     */
    interface PlayErrorGetAccFailCallback extends FStream
    {
        void onPlayErrorGetAccFail();
    }
}
