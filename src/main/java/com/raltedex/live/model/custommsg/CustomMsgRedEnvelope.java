/*
 * Red-envelope message holding one long ticket total; through LiveMsg it reports MSG_RED_ENVELOPE
 * as its chat row type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 红包消息
 */
@MsgData(type = CustomMsgType.MSG_RED_ENVELOPE)
public class CustomMsgRedEnvelope extends CustomMsg implements LiveMsg
{
    /**
     * A long, matching the ticket totals on the gift and barrage messages.
     */
    private long total_ticket;

    public long getTotal_ticket()
    {
        return total_ticket;
    }

    public void setTotal_ticket(long total_ticket)
    {
        this.total_ticket = total_ticket;
    }

    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_RED_ENVELOPE;
    }
}
