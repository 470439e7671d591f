package com.raltedex.module_live.constant;

/**
 * 商家直播类型
 */
public final class LiveType
{
    /**
     * 视频直播（普通直播）
     */
    public static final int VIDEO = 0;
    /**
     * 派对直播
     */
    public static final int PARTY = 1;
}
