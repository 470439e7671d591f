/*
 * Stop-live notice carrying a single desc string. It does not implement LiveMsg.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 停播
 */
@MsgData(type = CustomMsgType.MSG_STOP_LIVE)
public class CustomMsgStopLive extends CustomMsg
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
