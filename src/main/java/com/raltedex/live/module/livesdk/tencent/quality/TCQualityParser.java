/*
 * Copies six integer keys from a net-status bundle into any LiveQuality; a key missing from the
 * bundle reads as 0, so a partial bundle zeroes the fields it lacks.
 */
package com.raltedex.live.module.livesdk.tencent.quality;

import android.os.Bundle;

import com.raltedex.live.module.livesdk.quality.LiveQuality;

/**
 * 把腾讯sdk的网络状态数据转为质量数据
 */
class TCQualityParser
{
    /**
     * bundle为null时所有值归0
     */
    static void parse(Bundle bundle, LiveQuality quality)
    {
        if (bundle == null)
        {
            bundle = Bundle.EMPTY;
        }
        quality.netSpeed = bundle.getInt("NET_SPEED");
        quality.videoBitrate = bundle.getInt("VIDEO_BITRATE");
        quality.audioBitrate = bundle.getInt("AUDIO_BITRATE");
        quality.fps = bundle.getInt("VIDEO_FPS");
        quality.width = bundle.getInt("VIDEO_WIDTH");
        quality.height = bundle.getInt("VIDEO_HEIGHT");
    }
}
