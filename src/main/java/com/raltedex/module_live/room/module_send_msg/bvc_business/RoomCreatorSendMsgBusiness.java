/*
 * Supplies the room creator's send-message rules: the same input hint in both modes and no change
 * to the outgoing message.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgText;

/**
 * 房主发消息控制
 */
public class RoomCreatorSendMsgBusiness extends RoomSendMsgBusiness
{
    public RoomCreatorSendMsgBusiness(String tag)
    {
        super(tag);
    }

    @Override
    protected String getEditHint(boolean isPopMode)
    {
        return "和大家说点什么";
    }

    @Override
    protected void beforeSendMsg(CustomMsgText msg)
    {
    }
}
