/*
 * Rejection reply to a link-mic request; msg holds the reason text, and the class declares no
 * chat-list view type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 拒绝连麦，msg为拒绝原因
 */
@MsgData(type = CustomMsgType.MSG_REJECT_LINK_MIC)
public class CustomMsgRejectLinkMic extends CustomMsg
{
    private String msg;

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
