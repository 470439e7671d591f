/*
 * Message registered for MSG_PK_PK_DURING that wraps a PKDuringData snapshot with the remaining
 * seconds and both anchors' entries. It has no setter, so data is only read here.
 */
package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.sd.lib.im.annotation.MsgData;

/**
 * PK进行中(服务端发到双方直播间)
 */
@MsgData(type = CustomMsgType.MSG_PK_PK_DURING)
public class CustomMsgPKDuring extends CustomMsg
{
    private PKDuringData data;

    public PKDuringData getData()
    {
        return data;
    }
}
