/*
 * IM message registered under MSG_GAME_BANKER through @MsgData. It carries an action code and the
 * banker it concerns as a GameBankerModel.
 */
package com.raltedex.module_live_game.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.sd.lib.im.annotation.MsgData;

/**
 * 庄家消息，action：1开启上庄申请，2有观众申请做庄，3选定庄家(banker)，4庄家下庄
 */
@MsgData(type = CustomMsgType.MSG_GAME_BANKER)
public class CustomMsgGameBanker extends CustomMsg
{
    private int action;
    private GameBankerModel banker;

    public int getAction()
    {
        return action;
    }

    public GameBankerModel getBanker()
    {
        return banker;
    }
}
