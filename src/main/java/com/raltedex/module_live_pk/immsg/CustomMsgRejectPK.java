/*
 * Rejection message registered for MSG_PK_REJECT_PK. Its desc field is free text that can be both
 * read and set, unlike the read-only during and result messages.
 */
package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 拒绝PK(主播间单聊)
 */
@MsgData(type = CustomMsgType.MSG_PK_REJECT_PK)
public class CustomMsgRejectPK extends CustomMsg
{
    private String desc;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }
}
