package com.raltedex.live.module.livesdk.common;

/**
 * 视频渲染模式
 */
public enum RenderMode
{
    /**
     * 按视频比例完整显示，可能有黑边
     */
    Fit,
    /**
     * 铺满显示区域，超出部分裁剪
     */
    Fill
}
