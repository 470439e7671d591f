/*
 * Shows award-gift messages in a live room as clickable animated views and lets the viewer jump to
 * the room a message refers to. RoomAwardGiftBusiness is built with the room stream tag and calls
 * mBusinessCallback for each message, first to create a view and then to attach it. The callback
 * builds a RoomAwardGiftView and adds it to a RoomAwardGiftDisplayView, which is created on first
 * use and handed out once through the Callback stream. The business is started when this control
 * attaches to a window and destroyed when it detaches.
 */
package com.raltedex.module_live.room.module_gift_award.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgAwardGift;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamSwitchRoom;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_gift_award.appview.RoomAwardGiftView;
import com.raltedex.module_live.room.module_gift_award.bvc_business.RoomAwardGiftBusiness;
import com.raltedex.module_live.room.module_gift_award.bvc_view.RoomAwardGiftDisplayView;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomAwardGiftControl extends BaseRoomControl
{
    public RoomAwardGiftControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run right after super(), so mBusinessCallback already exists when it
        // is bound to this view.
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    private final RoomAwardGiftBusiness mBusiness = new RoomAwardGiftBusiness(getStreamTagRoom());

    private RoomAwardGiftDisplayView mDisplayView;

    private RoomAwardGiftDisplayView getDisplayView()
    {
        // The display view is built only on the first attached award view, and the Callback stream
        // receives it once. Every later award view goes into the same container.
        if (mDisplayView == null)
        {
            mDisplayView = new RoomAwardGiftDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachGiftAwardView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Each attach calls init again, so a detach/attach cycle restarts the business after the
        // onDestroy below.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    private final RoomAwardGiftBusiness.Callback mBusinessCallback = new RoomAwardGiftBusiness.Callback()
    {
        @Override
        public AnimatorView createView(CustomMsgAwardGift msg)
        {
            RoomAwardGiftView view = new RoomAwardGiftView(getContext(), null);
            view.setData(msg);
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each view's listener keeps its own msg, so a click offers the room of the
                    // gift that view shows.
                    showSwitchRoomDialog(msg);
                }
            });
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            getDisplayView().addAwardView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> type)
        {
            return getStreamTagActivity();
        }
    };

    /**
     * 弹窗展示 切换直播间
     */
    private void showSwitchRoomDialog(final CustomMsgAwardGift msg)
    {
        DialogConfirmView view = new FDialogConfirmView(getActivity());
        view.setTextContent("您确定需要前往该直播间吗？");
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                // Only the confirm button switches rooms. The clicked message's room id goes to
                // whatever implements StreamSwitchRoom under this room's tag.
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamSwitchRoom.class)
                        .switchRoom(msg.getRoom_id());
            }
        });
        view.getDialoger().show();
    }

    public interface Callback extends FStream
    {
        void attachGiftAwardView(View view);
    }
}
