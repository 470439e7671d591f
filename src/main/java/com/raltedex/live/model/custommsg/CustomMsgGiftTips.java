/*
 * Tip about a gift in another room: a desc string to show and the room_id to switch to. It does
 * not implement LiveMsg.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 其他直播间的礼物提示，可以切换到该房间
 */
@MsgData(type = CustomMsgType.MSG_GIFT_TIPS)
public class CustomMsgGiftTips extends CustomMsg
{
    private String desc;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int room_id;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
