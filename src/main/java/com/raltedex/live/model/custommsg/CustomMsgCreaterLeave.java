/*
 * Creator-leave message carrying a single desc string; through LiveMsg it reports
 * MSG_CREATER_LEAVE, the view type for its chat row.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播离开
 */
@MsgData(type = CustomMsgType.MSG_CREATER_LEAVE)
public class CustomMsgCreaterLeave extends CustomMsg implements LiveMsg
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

    /**
     * Constant regardless of desc, so every instance uses the same row type.
     */
    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_CREATER_LEAVE;
    }
}
