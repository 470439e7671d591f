package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * PK结束(服务端发到双方直播间)
 */
@MsgData(type = CustomMsgType.MSG_PK_PK_FINISH)
public class CustomMsgPKFinish extends CustomMsg
{
}
