/*
 * Turns room info and incoming IM messages about red envelopes into calls on the Callback stream.
 * A room info answer that carries an envelope with a red id shows the delayed-envelope tag. Live
 * envelope messages either open a dialog or show that tag, depending on their time type, and count
 * messages update the tag. All other message types are ignored.
 */
package com.raltedex.module_live.room.module_red_envelope.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelopeCount;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class RoomRedEnvelopeBusiness extends BaseRoomBusiness {
    public RoomRedEnvelopeBusiness(String streamTag) {
        super(streamTag);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response) {
        super.onRoomInfoChanged(response);
        // Skips failed answers and answers with no envelope or an empty red id.
        if (response.isOk()) {
            final CustomMsgLiveRedEnvelope envelope = response.getData();
            if (envelope == null || TextUtils.isEmpty(envelope.getRed_id())) {
                return;
            }

            getStream(Callback.class).bsShowDelayRedEnvelopeTag(envelope);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg) {
        super.onReceiveMsg(msg);
        final int dataType = msg.getDataType();
        if (dataType == CustomMsgType.MSG_LIVE_RED_ENVELOPE) {
            CustomMsgLiveRedEnvelope data = (CustomMsgLiveRedEnvelope) msg.getData();
            // Time type 0 opens the envelope dialog at once; any other value shows the envelope as
            // a delayed tag instead.
            if (data.getRed_time_type() == 0) {
                getStream(Callback.class).bsShowRedEnvelopeDialog(data);
            } else {
                getStream(Callback.class).bsShowDelayRedEnvelopeTag(data);
            }
        } else if (dataType == CustomMsgType.MSG_LIVE_RED_ENVELOPE_COUNT) {
            // Count messages are passed straight to the tag update.
            CustomMsgLiveRedEnvelopeCount data = (CustomMsgLiveRedEnvelopeCount) msg.getData();
            getStream(Callback.class).bsUpdateDelayRedEnvelopeTag(data);
        }
    }

    /**
     * Receiver of the three red envelope events, reached through getStream.
     */
    public interface Callback extends FStream {
        void bsShowRedEnvelopeDialog(CustomMsgLiveRedEnvelope data);

        void bsShowDelayRedEnvelopeTag(LiveRoomRedEnvelopeModel data);

        void bsUpdateDelayRedEnvelopeTag(CustomMsgLiveRedEnvelopeCount data);
    }
}
