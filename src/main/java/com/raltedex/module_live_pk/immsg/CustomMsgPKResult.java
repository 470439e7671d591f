/*
 * Message registered for MSG_PK_PK_RESULT that wraps a PKResultData. That type adds the punishment
 * seconds to the time and per-anchor list of PKDuringData.
 */
package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKResultData;
import com.sd.lib.im.annotation.MsgData;

/**
 * PK结果(服务端发到双方直播间)
 */
@MsgData(type = CustomMsgType.MSG_PK_PK_RESULT)
public class CustomMsgPKResult extends CustomMsg
{
    private PKResultData data;

    public PKResultData getData()
    {
        return data;
    }
}
