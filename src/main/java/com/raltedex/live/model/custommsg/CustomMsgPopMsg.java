/*
 * Barrage message with the text to show in desc, an is_hide_meg flag and a ticket total; through
 * LiveMsg it reports MSG_POP_MSG as its chat row type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 弹幕消息
 */
@MsgData(type = CustomMsgType.MSG_POP_MSG)
public class CustomMsgPopMsg extends CustomMsg implements LiveMsg
{
    private String desc;
    /**
     * Int flag with the same name and type as the one in CustomMsgGift.
     */
    private int is_hide_meg;
    /**
     * A long, as in CustomMsgGift and CustomMsgRedEnvelope, so totals beyond the int range still
     * fit.
     */
    private long total_ticket;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public int getIs_hide_meg()
    {
        return is_hide_meg;
    }

    public void setIs_hide_meg(int is_hide_meg)
    {
        this.is_hide_meg = is_hide_meg;
    }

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
        return LiveMsgType.MSG_POP_MSG;
    }
}
