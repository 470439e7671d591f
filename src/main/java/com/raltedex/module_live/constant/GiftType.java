package com.raltedex.module_live.constant;

/**
 * 礼物动画类型
 */
public final class GiftType
{
    /**
     * 普通礼物
     */
    public static final int NORMAL = 0;

    /**
     * gif礼物
     */
    public static final int GIF = 1;

    /**
     * 序列帧动画礼物
     */
    public static final int ANIMATOR = 2;

    /**
     * 涂鸦礼物
     */
    public static final int GRAFFITI = 4;


}
