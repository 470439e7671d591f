package com.raltedex.live.module.livesdk.quality;

/**
 * 推流质量
 */
public class PushQuality extends LiveQuality
{
}
