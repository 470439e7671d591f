package com.raltedex.live.module.livesdk.common;

/**
 * 视频分辨率档位
 */
public enum VideoResolution
{
    /**
     * 标清
     */
    Standard,
    /**
     * 高清
     */
    High,
    /**
     * 超清
     */
    Super
}
