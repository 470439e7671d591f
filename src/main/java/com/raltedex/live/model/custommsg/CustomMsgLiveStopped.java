/*
 * Live-stopped notice holding one int, room_id, for the room the class comment says is removed
 * from the home list.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 直播结束(首页列表移除该房间)
 */
@MsgData(type = CustomMsgType.MSG_LIVE_STOPPED)
public class CustomMsgLiveStopped extends CustomMsg
{
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int room_id;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
