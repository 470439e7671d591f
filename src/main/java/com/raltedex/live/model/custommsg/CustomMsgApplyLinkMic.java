package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 申请连麦
 */
@MsgData(type = 13)
public class CustomMsgApplyLinkMic extends CustomMsg
{
}
