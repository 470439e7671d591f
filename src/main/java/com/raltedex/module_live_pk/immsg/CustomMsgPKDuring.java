package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.sd.lib.im.annotation.MsgData;

/**
 * PK进行中(服务端发到双方直播间)
 */
@MsgData(type = 95)
public class CustomMsgPKDuring extends CustomMsg
{
    private PKDuringData data;

    public PKDuringData getData()
    {
        return data;
    }
}
