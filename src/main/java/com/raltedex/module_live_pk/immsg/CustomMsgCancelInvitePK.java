package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 邀请方取消PK邀请(主播间单聊)
 */
@MsgData(type = 94)
public class CustomMsgCancelInvitePK extends CustomMsg
{
}
