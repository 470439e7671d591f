/*
 * Binds the send-message control to the creator business.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_live.room.module_send_msg.bvc_business.RoomCreatorSendMsgBusiness;
import com.raltedex.module_live.room.module_send_msg.bvc_business.RoomSendMsgBusiness;

/**
 * 房主发消息控制
 */
public class RoomCreatorSendMsgControl extends RoomSendMsgControl
{
    /**
     * The business uses the same room tag as the control's streams, so its Callback calls reach
     * this control.
     */
    private final RoomCreatorSendMsgBusiness mBusiness = new RoomCreatorSendMsgBusiness(getStreamTagRoom());

    public RoomCreatorSendMsgControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected RoomSendMsgBusiness getBusiness()
    {
        return mBusiness;
    }
}
