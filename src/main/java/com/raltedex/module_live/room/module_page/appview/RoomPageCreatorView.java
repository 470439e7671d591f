/*
 * Adds creator-side behaviour on top of the shared room page. It binds more FStream callbacks for
 * sharing, quitting, failed live creation, heartbeat results and the creator's own controls, and
 * it owns one RoomCreatorBusiness built with this room's stream tag. Share requests go to the
 * inherited room business, while quit and failure requests go to the creator business. Window
 * attach and detach call init and onDestroy on that business, and background and foreground
 * changes tell it the creator left or came back. Most control callbacks place their view in a
 * container by id; the result view instead goes into the activity's content frame.
 */
package com.raltedex.module_live.room.module_page.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.module_live.model.Video_monitorResponse;
import com.raltedex.module_live.room.common.stream.StreamCreateLiveFailed;
import com.raltedex.module_live.room.common.stream.StreamOpenShare;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.raltedex.module_live.room.module_bottom.bvc_control.RoomCreatorBottomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuShare;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live.room.module_red_envelope.bvc_control.RoomCreatorRedEnvelopeControl;
import com.raltedex.module_live.room.module_room_result.bvc_control.RoomCreatorResultControl;
import com.raltedex.module_live.room.module_send_msg.bvc_control.RoomSendMsgControl;
import com.raltedex.module_live_game.bvc_control.banker.RoomCreatorBankerControl;
import com.raltedex.module_merchant.bvc_control.RoomCreatorMerchantControl;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;
import com.umeng.socialize.UMShareListener;

/**
 * Abstract. A subclass provides the layout that holds the creator container ids used below.
 */
public abstract class RoomPageCreatorView extends RoomPageCommonView
{
    private final StreamOpenShare mStreamOpenShare = new StreamOpenShare()
    {
        @Override
        public void openShare(Activity activity, UMShareListener listener)
        {
            // Forwards share requests to the room business with the caller's own activity and
            // listener, unchanged.
            getRoomBusiness().openShare(activity, listener);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickMenuShare mStreamClickMenuShare = new StreamClickMenuShare()
    {
        @Override
        public void onClickMenuShare()
        {
            // The menu path uses this page's activity and passes no listener, unlike openShare
            // above.
            getRoomBusiness().openShare(getActivity(), null);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamCreateLiveFailed mStreamCreateLiveFailed = new StreamCreateLiveFailed()
    {
        @Override
        public void createLiveFailed()
        {
            // The failure request is sent first, then quitRoom(true) runs, the same quit used by
            // the quit stream below.
            getCreatorBusiness().requestCreateLiveFailed();
            getCreatorBusiness().quitRoom(true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamQuitRoom mStreamQuitRoom = new StreamQuitRoom()
    {
        @Override
        public void quitRoom(boolean isQuitRoom)
        {
            // Passes the flag unchanged to the creator business.
            getCreatorBusiness().quitRoom(isQuitRoom);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    public RoomPageCreatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Runs after the common page has bound its callbacks. All field initializers, including
        // mCreatorBusiness, have already run when these binds happen.
        FStreamManager.getInstance().bindStream(mStreamOpenShare, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuShare, this);
        FStreamManager.getInstance().bindStream(mStreamCreateLiveFailed, this);
        FStreamManager.getInstance().bindStream(mStreamQuitRoom, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mRequestHeartbeatCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorBottomControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorSendMsgControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorBankerControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorResultControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorMerchantControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorRedEnvelopeControlCallback, this);
    }


    //主播退房间===============================start================================================================
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            // When the creator business reports that the creator is quitting, every dialog
            // FDialoger tracks for this activity is dismissed.
            FDialoger.dismissAll(getActivity());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorBusiness.RequestHeartbeatCallback mRequestHeartbeatCallback = new RoomCreatorBusiness.RequestHeartbeatCallback()
    {
        @Override
        public void bsCreatorRequestHeartbeatComplete(Video_monitorResponse resp)
        {
            // Copies the ticket count from each heartbeat response into the room business. resp
            // must be non-null because getTicket is called directly.
            getRoomBusiness().setTicketCount(resp.getTicket());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };
    //主播退房间===============================end==================================================================


    //主播底部按钮相关===============================start================================================================
    private final RoomCreatorBottomControl.Callback mRoomCreatorBottomControlCallback = new RoomCreatorBottomControl.Callback()
    {
        @Override
        public void attachBottomView(View view)
        {
            // The creator's bottom menu view goes into fl_container_room_bottom_menu.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_bottom_menu), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };
    //主播底部按钮相关===============================end==================================================================

    /**
     * 输入框相关
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomSendMsgControl.Callback mRoomCreatorSendMsgControlCallback = new RoomSendMsgControl.Callback()
    {
        @Override
        public void attachSendMsgView(View view)
        {
            // The send message input view goes into fl_container_room_send_msg.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_send_msg), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 庄家信息
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomCreatorBankerControl.Callback mRoomCreatorBankerControlCallback = new RoomCreatorBankerControl.Callback()
    {
        @Override
        public void attachBankerInfoView(View view)
        {
            // The banker info view goes into fl_container_room_banker_info.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_banker_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 结束直播
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomCreatorResultControl.Callback mRoomCreatorResultControlCallback = new RoomCreatorResultControl.Callback()
    {
        @Override
        public void attachResultView(View view)
        {
            // The result view is added to the activity's content frame instead of a page
            // container, so this page's layout does not bound it. addView appends, so each call
            // adds one more view.
            ViewGroup content = getActivity().findViewById(android.R.id.content);
            // Nothing is added if the activity has no content view with that id.
            if (content != null)
            {
                content.addView(view);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 推荐相关
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomCreatorMerchantControl.Callback mRoomCreatorMerchantControlCallback = new RoomCreatorMerchantControl.Callback()
    {
        @Override
        public void attachDisplayView(View view)
        {
            // The merchant push display view goes into fl_container_room_merchant_push.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_merchant_push), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorRedEnvelopeControl.Callback mRoomCreatorRedEnvelopeControlCallback = new RoomCreatorRedEnvelopeControl.Callback()
    {
        @Override
        public void attachDelayRedEnvelopeTagView(View redEnvelopeTagView)
        {
            // The delayed red envelope tag view goes into fl_container_room_red_envelope_tag.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_red_envelope_tag), redEnvelopeTagView);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Built during field initialization, after RoomPageCommonView's constructor has returned, with
     * the same room tag that this page's callbacks return.
     */
    private final RoomCreatorBusiness mCreatorBusiness = new RoomCreatorBusiness(getStreamTagRoom());

    /**
     * Final, so subclasses cannot swap out this single business instance.
     */
    protected final RoomCreatorBusiness getCreatorBusiness()
    {
        return mCreatorBusiness;
    }

    @Override
    public void onBackground()
    {
        super.onBackground();
        // Runs after the base class's background handling.
        getCreatorBusiness().notifyCreatorLeave();
    }

    @Override
    public void onForeground()
    {
        super.onForeground();
        // Runs after the base class's foreground handling, pairing with notifyCreatorLeave above.
        getCreatorBusiness().notifyCreatorComeback();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init runs only once the view is attached, after super. Because the business is a final
        // field, a reattach calls init again on the same instance.
        getCreatorBusiness().init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Runs after super's detach and pairs with init in onAttachedToWindow.
        getCreatorBusiness().onDestroy();
    }
}
