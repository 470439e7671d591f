package com.raltedex.live.constants;

/**
 * 插件名称列表
 */
public final class PluginClassName
{
    /**
     * 连麦插件
     */
    public static final String P_LIAN_MAI = "lianmai";

    /**
     * 粉丝插件
     */
    public static final String P_FANS = "fans";

    /**
     * 商城插件
     */
    public static final String P_SHOP = "shop";

    /**
     * 付费直播插件
     */
    public static final String P_LIVE_PAY = "live_pay";

    /**
     * 付费直播场景插件
     */
    public static final String P_LIVE_PAY_SCENE = "live_pay_scene";

    /**
     * 红包插件
     */
    public static final String P_RED_ENVELOPE = "red";


    /**
     * 主播推送商品插件
     */
    public static final String P_ANCHOR_PUSH_GOODS = "anchor_push_goods";

    /**
     * 播客商品插件
     */
    public static final String P_PODCAST_GOODS = "podcast_goods";
}
