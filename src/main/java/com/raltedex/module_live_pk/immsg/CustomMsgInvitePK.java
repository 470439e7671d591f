/*
 * Invitation message registered for MSG_PK_INVITE_PK, holding the inviter's room id and the chosen
 * duration. ReceivePKDialog reads pk_time and the sender to build its prompt.
 */
package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 邀请PK(主播间单聊)：room_id为邀请方的直播间，pk_time为PK时长(分钟)
 */
@MsgData(type = CustomMsgType.MSG_PK_INVITE_PK)
public class CustomMsgInvitePK extends CustomMsg
{
    private int room_id;
    /**
     * Kept as a string, the same type PreparePKDialog hands to its callbacks.
     */
    private String pk_time;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getPk_time()
    {
        return pk_time;
    }

    public void setPk_time(String pk_time)
    {
        this.pk_time = pk_time;
    }
}
