package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * PK结束(服务端发到双方直播间)
 */
@MsgData(type = 97)
public class CustomMsgPKFinish extends CustomMsg
{
}
