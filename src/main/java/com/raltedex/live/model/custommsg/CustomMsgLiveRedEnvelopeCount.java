/*
 * Custom IM message that carries the total number of red envelopes in a live room and is tagged
 * with a fixed live-message type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 直播间红包数量
 */
@MsgData(type = CustomMsgType.MSG_LIVE_RED_ENVELOPE_COUNT)
public class CustomMsgLiveRedEnvelopeCount extends CustomMsg implements LiveMsg
{
    /**
     * Int field, so a message that omits it reads as 0.
     */
    private int red_total_red_number; //总红包数

    public int getRed_total_red_number()
    {
        return red_total_red_number;
    }

    public void setRed_total_red_number(int red_total_red_number)
    {
        this.red_total_red_number = red_total_red_number;
    }

    /**
     * Constant for every instance; unlike the viewer-join message, the type here does not depend
     * on any field value.
     */
    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_LIVE_RED_ENVELOPE_COUNT;
    }
}
