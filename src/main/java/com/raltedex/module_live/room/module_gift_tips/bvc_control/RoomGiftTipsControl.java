/*
 * Shows gift-tip messages in a live room as scrolling clickable views and lets the viewer jump to
 * the room a tip refers to. RoomGiftTipsBusiness is built with the room stream tag and calls
 * mBusinessCallback to create a RoomGiftTipsView per message and to attach it. Attached views go
 * into a RoomGiftTipsDisplayView that is created on first use and handed out once through the
 * Callback stream. The business is initialised on window attach and destroyed on detach.
 */
package com.raltedex.module_live.room.module_gift_tips.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGiftTips;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamSwitchRoom;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.room.module_gift_tips.appview.RoomGiftTipsView;
import com.raltedex.module_live.room.module_gift_tips.bvc_business.RoomGiftTipsBusiness;
import com.raltedex.module_live.room.module_gift_tips.bvc_view.RoomGiftTipsDisplayView;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomGiftTipsControl extends BaseRoomControl
{
    public RoomGiftTipsControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // mBusinessCallback is a field initialised before this body runs, so it is non-null when
        // bound to this view.
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    private final RoomGiftTipsBusiness mBusiness = new RoomGiftTipsBusiness(getStreamTagRoom());

    private RoomGiftTipsDisplayView mDisplayView;

    private final RoomGiftTipsBusiness.Callback mBusinessCallback = new RoomGiftTipsBusiness.Callback()
    {
        @Override
        public AnimatorView createView(CustomMsgGiftTips msg)
        {
            RoomGiftTipsView view = new RoomGiftTipsView(getContext(), null);
            view.setData(msg);
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each view's listener keeps its own msg, so the dialog targets the room of
                    // the tip that was tapped.
                    showSwitchRoomDialog(msg);
                }
            });
            return view;
        }

        @Override
        public void attachToWindow(AnimatorView view)
        {
            getDisplayView().addTipsView((View) view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> type)
        {
            // Uses the room tag, the same tag RoomGiftTipsBusiness is constructed with.
            return getStreamTagRoom();
        }
    };

    /**
     * 弹窗展示 切换直播间
     */
    private void showSwitchRoomDialog(final CustomMsgGiftTips msg)
    {
        DialogConfirmView view = new FDialogConfirmView(getActivity());
        view.setTextContent("您确定需要前往该直播间吗？");
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                // Only the confirm button switches rooms. The room id goes to the StreamSwitchRoom
                // implementer for this room's tag.
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamSwitchRoom.class)
                        .switchRoom(msg.getRoom_id());
            }
        });
        view.getDialoger().show();
    }

    private RoomGiftTipsDisplayView getDisplayView()
    {
        // Created once, and later tips are added to this same container.
        if (mDisplayView == null)
        {
            mDisplayView = new RoomGiftTipsDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachGiftTipsView(mDisplayView);
        }
        return mDisplayView;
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
        // Stops the business's loop. A later attach runs init again.
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream
    {
        void attachGiftTipsView(View view);
    }
}
