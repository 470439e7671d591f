package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 停止连麦
 */
@MsgData(type = 16)
public class CustomMsgStopLinkMic extends CustomMsg
{
}
