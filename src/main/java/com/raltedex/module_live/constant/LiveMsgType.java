package com.raltedex.module_live.constant;

/**
 * 消息类型
 */
public final class LiveMsgType
{
    /**
     * 普通消息
     */
    public static final int MSG_TEXT = 0;
    /**
     * 用户加入直播间
     */
    public static final int MSG_VIEWER_JOIN = 1;
    /**
     * 观众赠送了礼物消息
     */
    public static final int MSG_GIFT_VIEWER = 2;
    /**
     * 本次直播间全体用户的礼物收入
     */
    public static final int MSG_GIFT_CREATER = 3;
    /**
     * 出现禁言该IM消息，该用户被主播禁言或者主播被当前后台禁言，不能在该聊天室发言
     */
    public static final int MSG_FORBID_SEND_MSG = 4;
    /**
     * 礼物每更新一次需要发送的消息，用于礼物左下角动画展示
     */
    public static final int MSG_LIVE_MSG = 5;
    /**
     * 发放红包
     */
    public static final int MSG_RED_ENVELOPE = 6;
    /**
     * 主播离开直播间
     */
    public static final int MSG_CREATER_LEAVE = 7;
    /**
     * 主播回到直播间
     */
    public static final int MSG_CREATER_COME_BACK = 8;
    /**
     * 自定义闪一下消息(主播后台点亮用户头像框的IM通知与房管点亮会员头像框的IM通知一样，文本字段：点亮头像框)
     */
    public static final int MSG_LIGHT = 9;
    /**
     * 弹幕消息
     */
    public static final int MSG_POP_MSG = 10;

    /**
     * 专业版观众进入直播间
     */
    public static final int MSG_PRO_VIEWER_JOIN = 11;
    /**
     * 主播推送商品或桌台
     */
    public static final int MSG_SHOP_GOODS_PUSH = 12;
    /**
     * 商品插单，买断桌台
     */
    public static final int MSG_SHOP_GOODS_BUY_SUCCESS = 13;

    /**
     * 座驾观众进入直播间
     */
    public static final int MSG_VEHICLE_VIEWER_JOIN = 14;

    /**
     * 直播间发红包 展示入口
     **/

    public static final int MSG_LIVE_RED_ENVELOPE = 15;
    /**
     * 直播间红包数量统计
     **/
    public static final int MSG_LIVE_RED_ENVELOPE_COUNT = 16;


}
