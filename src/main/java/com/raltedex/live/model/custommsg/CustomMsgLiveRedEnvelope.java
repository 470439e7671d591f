/*
 * Registers the live-room red envelope model as the payload of the red-envelope custom message
 * type and tags it with the matching live-message type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = CustomMsgType.MSG_LIVE_RED_ENVELOPE)
public class CustomMsgLiveRedEnvelope extends LiveRoomRedEnvelopeModel implements LiveMsg
{
    /**
     * Returns the same constant for every instance, whatever the envelope's fields hold.
     */
    @Override
    public int getLiveMsgType()
    {
        return LiveMsgType.MSG_LIVE_RED_ENVELOPE;
    }
}
