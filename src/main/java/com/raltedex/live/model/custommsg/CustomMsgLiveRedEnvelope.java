package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = 100)
public class CustomMsgLiveRedEnvelope extends LiveRoomRedEnvelopeModel implements LiveMsg
{
    @Override
    public int getLiveMsgType()
    {
        return 15;
    }
}
