package com.raltedex.live.module.livesdk.quality;

/**
 * 播放质量
 */
public class PlayQuality extends LiveQuality
{
}
