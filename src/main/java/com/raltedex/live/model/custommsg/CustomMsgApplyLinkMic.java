package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 申请连麦
 */
@MsgData(type = CustomMsgType.MSG_APPLY_LINK_MIC)
public class CustomMsgApplyLinkMic extends CustomMsg
{
}
