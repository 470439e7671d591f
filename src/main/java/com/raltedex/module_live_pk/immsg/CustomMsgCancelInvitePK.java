package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 邀请方取消PK邀请(主播间单聊)
 */
@MsgData(type = CustomMsgType.MSG_PK_CANCEL_INVITE_PK)
public class CustomMsgCancelInvitePK extends CustomMsg
{
}
