/*
 * Shared base for the broadcaster and viewer red-envelope controls. It owns a room-tagged
 * RoomRedEnvelopeBusiness, starts it on window attach and destroys it on detach. It turns the
 * business callbacks into dialogs and a lazily built entrance view. Subclasses decide where that
 * entrance view is placed through attachDelayRedEnvelopeTagView.
 */
package com.raltedex.module_live.room.module_red_envelope.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelopeCount;
import com.raltedex.live.module.red_envelope.appview.RedEnvelopeEntranceView;
import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_red_envelope.bvc_business.RoomRedEnvelopeBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

abstract class RoomRedEnvelopeControl extends BaseRoomControl
{
    /**
     * This is built in the field initializer with the room tag, so it exists before any subclass
     * constructor runs. Subclasses read room info from it.
     */
    protected final RoomRedEnvelopeBusiness mBusiness = new RoomRedEnvelopeBusiness(getStreamTagRoom());

    private final RoomRedEnvelopeBusiness.Callback mBusinessCallback = new RoomRedEnvelopeBusiness.Callback()
    {
        @Override
        public void bsShowRedEnvelopeDialog(CustomMsgLiveRedEnvelope msg)
        {
            RedEnvelopeDialog.showOpenView(getActivity(), msg);
        }

        @Override
        public void bsShowDelayRedEnvelopeTag(LiveRoomRedEnvelopeModel model)
        {
            // Order matters here: the envelope info and its total count are set first, and only
            // then is the subclass asked to attach the view, so the view arrives already filled.
            getEntranceView().addRedEnvelopeInfo(model);
            getEntranceView().updateRedEnvelopeLeftCount(model.getRed_total_red_number());
            attachDelayRedEnvelopeTagView(getEntranceView());
        }

        @Override
        public void bsUpdateDelayRedEnvelopeTag(CustomMsgLiveRedEnvelopeCount msg)
        {
            // Count updates that arrive before any envelope has been shown are dropped, because
            // only bsShowDelayRedEnvelopeTag creates the entrance view.
            if (mEntranceView != null)
            {
                mEntranceView.updateRedEnvelopeLeftCount(msg.getRed_total_red_number());
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    protected RedEnvelopeEntranceView mEntranceView;

    /**
     * Creates the entrance view on first use and reuses it afterwards, so every later envelope is
     * added to the same view.
     */
    private RedEnvelopeEntranceView getEntranceView()
    {
        if (mEntranceView == null)
        {
            mEntranceView = new RedEnvelopeEntranceView(getContext(), null);
        }
        return mEntranceView;
    }

    public RoomRedEnvelopeControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    protected abstract void attachDelayRedEnvelopeTagView(View view);
}
