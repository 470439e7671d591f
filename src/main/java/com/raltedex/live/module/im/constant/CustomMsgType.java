/*
 * Defines the integer codes that tag custom IM messages in a live room and in private chat, and
 * offers static checks that sort a code into one category: live chat list, game, shop, pay mode,
 * game banker or private message. Each check is a switch over the constants that returns true only
 * for the listed codes and false for every other int, including MSG_NONE and unknown values. The
 * categories overlap: the two shop codes also count as live chat list messages, so a caller that
 * routes by category has to decide which check to apply first.
 */
package com.raltedex.live.module.im.constant;

/**
 * 自定义消息类型
 */
public final class CustomMsgType
{
    /**
     * Falls outside every category below, so each is*Msg check returns false for it.
     */
    public static final int MSG_NONE = -1; // 无，用来占位

    public static final int MSG_TEXT = 0; //         sender={} nickname= content=文本内容
    public static final int MSG_GIFT = 1; //         sender={} nickname= content=gshowModel
    public static final int MSG_POP_MSG = 2; //      sender={} nickname= content=pop内容
    public static final int MSG_CREATER_QUIT = 3; // sender={} nickname= content=creater_quit
    /**
     * Has no note about its fields, but isLiveChatMsg still lists it.
     */
    public static final int MSG_FORBID_SEND_MSG = 4;

    public static final int MSG_VIEWER_JOIN = 5; // sender={} nickname= content=viewer_join
    public static final int MSG_VIEWER_QUIT = 6; // sender={} nickname= content=viewer_quit

    public static final int MSG_END_VIDEO = 7;   // sender= nickname= content=播放回看

    public static final int MSG_RED_ENVELOPE = 8; // sender={} nickname= content=red_envelope

    public static final int MSG_LIVE_MSG = 9;       // sender=管理员 nickname= content={\"live_msg\":\"1\", \"msg\":\"\"}
    /**
     * Codes are not declared in numeric order (11 comes before 10 here, and 15 before 14 below).
     * Each value must stay unique, because two constants with one value in the same switch would
     * not compile.
     */
    public static final int MSG_CREATER_COME_BACK = 11; // sender= nickname=anchor_name content=creater_come_bake
    public static final int MSG_CREATER_LEAVE = 10; // sender= nickname=anchor_name content=creater_leave
    public static final int MSG_LIGHT = 12;

    public static final int MSG_APPLY_LINK_MIC = 13;  // sender={} nickname= content=申请连麦
    public static final int MSG_REJECT_LINK_MIC = 15; // sender={} nickname= content=拒绝连麦
    public static final int MSG_ACCEPT_LINK_MIC = 14; // sender={} nickname= content=同意连麦
    public static final int MSG_STOP_LINK_MIC = 16;   // sender={} nickname= content=停止连麦

    public static final int MSG_STOP_LIVE = 17;    // sender={} nickname= content=停播
    public static final int MSG_LIVE_STOPPED = 18; // sender={} nickname= content=直播结束

    /**
     * Codes 20 to 24 form the private-message set tested by isPrivateMsg. None of them appear in
     * isLiveChatMsg.
     */
    public static final int MSG_PRIVATE_TEXT = 20;
    public static final int MSG_PRIVATE_VOICE = 21;
    public static final int MSG_PRIVATE_IMAGE = 22;
    public static final int MSG_PRIVATE_GIFT = 23;
    public static final int MSG_PRIVATE_URL = 24;

    /**
     * Counts both as a shop message and as a live chat list message.
     */
    public static final int MSG_SHOP_GOODS_PUSH = 31; // 推送商品

    /**
     * isPayModeMsg pairs this with MSG_START_SCENE_PAY_MODE (40).
     */
    public static final int MSG_START_PAY_MODE = 32; // 收费模式：计时

    public static final int MSG_GAMES_STOP = 34;

    public static final int MSG_SHOP_GOODS_BUY_SUCCESS = 37;

    public static final int MSG_MANAGER_TIPS = 41;
    public static final int MSG_START_SCENE_PAY_MODE = 40;

    /**
     * isGameMsg checks this together with MSG_GAMES_STOP (34). MSG_GAME_BANKER (43) is kept apart
     * in isGameBankerMsg.
     */
    public static final int MSG_GAME = 39; // 游戏
    public static final int MSG_DATA = 42;

    public static final int MSG_GAME_BANKER = 43;

    public static final int MSG_GIFT_TIPS = 50;

    public static final int MSG_ANCHOR_RANK = 109;
    public static final int MSG_FANS_INFO = 108;

    public static final int MSG_AWARD_GIFT = 98; //中奖礼物

    /**
     * This code and MSG_RED_ENVELOPE (8) are live chat list messages, but
     * MSG_LIVE_RED_ENVELOPE_COUNT (101) is not.
     */
    public static final int MSG_LIVE_RED_ENVELOPE = 100; //直播间内的红包
    public static final int MSG_LIVE_RED_ENVELOPE_COUNT = 101; //直播间内的红包个数

    public static final int MSG_MERCHANT_SHOPPING = 102; //商家购物清单

    //开启 Party 模式
    public static final int MSG_PARTY_INFO = 104;


    /**
     * The PK codes 91 to 97 belong to no category check below.
     */
    public static final int MSG_PK_INVITE_PK = 91; //邀请pk
    public static final int MSG_PK_ACCEPT_PK = 92; //同意pk
    public static final int MSG_PK_REJECT_PK = 93; //拒绝pk
    public static final int MSG_PK_CANCEL_INVITE_PK = 94; //取消邀请pk，一起都没了
    public static final int MSG_PK_PK_DURING = 95;       //pk进行时
    public static final int MSG_PK_PK_RESULT = 96;         //pk结果
    public static final int MSG_PK_PK_FINISH = 97;                 //pk结束


    /**
     * 是否直播间聊天列表消息
     *
     * @param type
     * @return
     */
    public static boolean isLiveChatMsg(int type)
    {
        boolean result = false;
        // Example: MSG_VIEWER_JOIN (5) returns true, while MSG_VIEWER_QUIT (6) and
        // MSG_CREATER_QUIT (3) fall to default and return false.
        switch (type)
        {
            case MSG_TEXT:
            case MSG_GIFT:
            case MSG_POP_MSG:
            case MSG_FORBID_SEND_MSG:
            case MSG_VIEWER_JOIN:
            case MSG_LIVE_MSG:
            case MSG_CREATER_LEAVE:
            case MSG_CREATER_COME_BACK:
            case MSG_LIGHT:
            case MSG_SHOP_GOODS_PUSH:
            case MSG_SHOP_GOODS_BUY_SUCCESS:
            case MSG_RED_ENVELOPE:
            case MSG_LIVE_RED_ENVELOPE:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 游戏或者老虎机消息类型
     *
     * @param type
     * @return
     */
    public static boolean isGameMsg(int type)
    {
        boolean result = false;
        switch (type)
        {
            case MSG_GAME:
            case MSG_GAMES_STOP:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 是否商品消息
     *
     * @param type
     * @return
     */
    public static boolean isShopMsg(int type)
    {
        boolean result = false;
        // Both codes also pass isLiveChatMsg.
        switch (type)
        {
            case MSG_SHOP_GOODS_BUY_SUCCESS:
            case MSG_SHOP_GOODS_PUSH:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 是否收费模式消息
     *
     * @param type
     * @return
     */
    public static boolean isPayModeMsg(int type)
    {
        boolean result = false;
        switch (type)
        {
            case MSG_START_SCENE_PAY_MODE:
            case MSG_START_PAY_MODE:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 是否游戏上庄消息
     *
     * @param type
     * @return
     */
    public static boolean isGameBankerMsg(int type)
    {
        boolean result = false;
        // This single-case switch is the same as testing type == MSG_GAME_BANKER.
        switch (type)
        {
            case MSG_GAME_BANKER:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 判断私信消息
     *
     * @param type
     * @return
     */
    public static boolean isPrivateMsg(int type)
    {
        boolean result = false;
        // Example: 22 (MSG_PRIVATE_IMAGE) returns true, while 25 and 31 return false, since only
        // 20 through 24 are listed.
        switch (type)
        {
            case MSG_PRIVATE_TEXT:
            case MSG_PRIVATE_VOICE:
            case MSG_PRIVATE_IMAGE:
            case MSG_PRIVATE_GIFT:
            case MSG_PRIVATE_URL:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

}
