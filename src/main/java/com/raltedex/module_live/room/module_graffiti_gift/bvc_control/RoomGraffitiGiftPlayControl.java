/*
 * Connects the graffiti gift business to the UI. It creates the business with the room's stream
 * tag and implements its Callback to build RoomGraffitiGiftPlayView instances, which it adds to a
 * display view built on first use. The business is initialized on attach and destroyed on detach.
 * The display view is not placed in a layout here; it is passed to the implementer of Callback on
 * the room stream.
 */
package com.raltedex.module_live.room.module_graffiti_gift.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_graffiti_gift.appview.RoomGraffitiGiftPlayView;
import com.raltedex.module_live.room.module_graffiti_gift.bvc_business.RoomGraffitiGiftPlayBusiness;
import com.raltedex.module_live.room.module_graffiti_gift.bvc_view.RoomGraffitiGiftPlayDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomGraffitiGiftPlayControl extends BaseRoomControl {
    private RoomGraffitiGiftPlayDisplayView mDisplayView;

    private final RoomGraffitiGiftPlayBusiness.Callback mBusinessCallback = new RoomGraffitiGiftPlayBusiness.Callback() {
        @Override
        public AnimatorView createView(CustomMsgGift msg) {
            // The gift's graffiti_json data becomes the view's GraffitiGiftData.
            return new RoomGraffitiGiftPlayView(getContext(), msg.getGraffiti_json());
        }

        @Override
        public void attachToWindow(AnimatorView view) {
            // The cast holds because createView returns a RoomGraffitiGiftPlayView, which is a
            // view; the first call also creates the display view.
            getDisplayView().addView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            // Returning the room tag matches this callback to the same room as mBusiness, which is
            // created with the same tag.
            return getStreamTagRoom();
        }
    };

    /**
     * Initialized after the super constructor returns, using the same room tag the callback
     * reports.
     */
    private final RoomGraffitiGiftPlayBusiness mBusiness = new RoomGraffitiGiftPlayBusiness(getStreamTagRoom());

    public RoomGraffitiGiftPlayControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binds the callback to this view through FStreamManager so the business can reach it by
        // the room tag.
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    private RoomGraffitiGiftPlayDisplayView getDisplayView() {
        if (mDisplayView == null) {
            // Created on first use, then handed once to the room's Callback, whose implementer
            // places it in the layout.
            mDisplayView = new RoomGraffitiGiftPlayDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class)
                    .attachGraffitiGiftDisplayView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init on attach pairs with onDestroy on detach, so a reattach calls init again on the
        // same business.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream {
        void attachGraffitiGiftDisplayView(View view);
    }
}
