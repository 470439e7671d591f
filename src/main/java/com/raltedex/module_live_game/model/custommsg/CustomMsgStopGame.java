/*
 * IM message registered under MSG_GAMES_STOP that signals the anchor stopped the game, with a desc
 * text.
 */
package com.raltedex.module_live_game.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播停止游戏
 */
@MsgData(type = CustomMsgType.MSG_GAMES_STOP)
public class CustomMsgStopGame extends CustomMsg
{
    private String desc;

    public String getDesc()
    {
        return desc;
    }
}
