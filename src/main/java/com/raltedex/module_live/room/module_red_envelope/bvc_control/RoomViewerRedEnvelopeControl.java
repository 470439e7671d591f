/*
 * Viewer-side red-envelope control. It answers room-scoped requests to open the send dialog,
 * refreshes the user's info after a successful send, and passes the delayed red-envelope tag view
 * to a viewer-side host. The dialogs for received envelopes and the entrance view come from
 * RoomRedEnvelopeControl.
 */
package com.raltedex.module_live.room.module_red_envelope.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_red_envelope.stream.StreamShowSendRedEnvelope;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomViewerRedEnvelopeControl extends RoomRedEnvelopeControl
{
    private final StreamShowSendRedEnvelope mStreamShowSendRedEnvelope = new StreamShowSendRedEnvelope()
    {
        @Override
        public void showSendRedEnvelope()
        {
            // Missing room info or missing envelope data ends the request silently, with no dialog
            // and no toast.
            Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
            if (roomInfo == null)
            {
                return;
            }

            LiveRoomRedEnvelopeModel model = roomInfo.getData();
            if (model == null)
            {
                return;
            }

            // Stamps the room id as text onto the model before the send dialog opens; for example,
            // room id 88 becomes "88".
            model.setRoom_id(String.valueOf(roomInfo.getRoom_id()));
            RedEnvelopeDialog.showSendView(getActivity(), model);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Through setLifecycle(this), the observer's lifecycle is tied to this view.
     */
    private final FEventObserver<ERedEnvelope> mERedEnvelopeObserver = new FEventObserver<ERedEnvelope>()
    {
        @Override
        public void onEvent(ERedEnvelope event)
        {
            // Only SEND_SUCCESS events matter. On them, UserInfoUpdater is started to refresh the
            // user's info; every other event type is ignored.
            if (event.type == ERedEnvelope.EventType.SEND_SUCCESS)
            {
                UserInfoUpdater.getInstance().start();
            }
        }
    }.setLifecycle(this);

    public RoomViewerRedEnvelopeControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mStreamShowSendRedEnvelope, this);
    }

    @Override
    protected void attachDelayRedEnvelopeTagView(View view)
    {
        // Uses the viewer-side Callback type, so listeners of the creator Callback never receive
        // this view.
        new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachDelayRedEnvelopeTagView(view);
    }

    public interface Callback extends FStream
    {
        void attachDelayRedEnvelopeTagView(View view);
    }
}
