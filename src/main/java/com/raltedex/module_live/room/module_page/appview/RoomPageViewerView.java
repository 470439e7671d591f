/*
 * Viewer-side room page that adds viewer features on top of the common room page: sharing,
 * following, quitting, share rewards and one placeholder slot per feature control. Every handler
 * field is bound in the constructor and answers to the room tag, so controls and business objects
 * publishing under that tag reach this view. Most control callbacks simply swap a control's view
 * into a fixed container of the layout. A successful share also sends a share message and requests
 * a reward through RoomViewerBusiness. On attach and detach, RoomViewerBusiness is started and
 * destroyed after the base class has handled RoomBusiness.
 */
package com.raltedex.module_live.room.module_page.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamClickLight;
import com.raltedex.module_live.room.common.stream.StreamFollowHandler;
import com.raltedex.module_live.room.common.stream.StreamOpenShare;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.raltedex.module_live.room.common.stream.StreamRoomLoadingImage;
import com.raltedex.module_live.room.module_bottom.bvc_control.RoomViewerBottomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuShare;
import com.raltedex.module_live.room.module_gift_award.bvc_control.RoomAwardGiftControl;
import com.raltedex.module_live.room.module_gift_tips.bvc_control.RoomGiftTipsControl;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_red_envelope.bvc_control.RoomViewerRedEnvelopeControl;
import com.raltedex.module_live.room.module_room_result.bvc_control.RoomViewerResultControl;
import com.raltedex.module_live.room.module_send_gift.bvc_control.RoomSendGiftControl;
import com.raltedex.module_live.room.module_send_msg.bvc_control.RoomSendMsgControl;
import com.raltedex.module_live_game.bvc_control.banker.RoomViewerBankerControl;
import com.raltedex.module_merchant.bvc_control.RoomViewerMerchantControl;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.swipemenu.pull_condition.IgnoreViewPullCondition;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class RoomPageViewerView extends RoomPageCommonView
{
    /**
     * Lets a caller supply its own activity and share listener; both go to openShare, which still
     * adds the viewer success handling.
     */
    private final StreamOpenShare mStreamOpenShare = new StreamOpenShare()
    {
        @Override
        public void openShare(Activity activity, UMShareListener umShareListener)
        {
            RoomPageViewerView.this.openShare(activity, umShareListener);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * The menu share button passes a null listener, so only the built-in share-success handling
     * runs.
     */
    private final StreamClickMenuShare mStreamClickMenuShare = new StreamClickMenuShare()
    {
        @Override
        public void onClickMenuShare()
        {
            RoomPageViewerView.this.openShare(getActivity(), null);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Passes the closed flag through unchanged; compare the close-click path, which uses true, and
     * quitRoom(), which uses false.
     */
    private final StreamQuitRoom mStreamQuitRoom = new StreamQuitRoom()
    {
        @Override
        public void quitRoom(boolean closed)
        {
            getViewerBusiness().quitRoom(closed);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * When the viewer quits, every dialog shown by the activity is dismissed so none stays on top
     * of the closing room.
     */
    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            FDialoger.dismissAll(getActivity());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Clicking close quits with closed set to true, unlike the plain quitRoom() override below,
     * which passes false.
     */
    private final RoomBusiness.ClickCloseRoomCallback mClickCloseRoomCallback = new RoomBusiness.ClickCloseRoomCallback()
    {
        @Override
        public void bsClickCloseRoom()
        {
            getViewerBusiness().quitRoom(true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Both follow actions are handed to RoomViewerBusiness, so follow state lives there, not in
     * the view.
     */
    private final StreamFollowHandler mStreamFollowHandler = new StreamFollowHandler()
    {
        @Override
        public void requestFollow()
        {
            getViewerBusiness().requestFollow();
        }

        @Override
        public boolean hasFollow()
        {
            return getViewerBusiness().hasFollow();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Shows the reward text from the server response as a toast; a failed request does not reach
     * this method.
     */
    private final RoomViewerBusiness.RequestShareRewardCallback mRequestShareRewardCallback = new RoomViewerBusiness.RequestShareRewardCallback()
    {
        @Override
        public void bsViewerRequestShareRewardSuccess(User_shareResponse bean)
        {
            FToast.show(bean.getShare_award_info());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Like the attach callbacks that follow, this replaces a placeholder container of the layout
     * with the view the control built.
     */
    private final RoomViewerBottomControl.Callback mRoomViewerBottomControlCallback = new RoomViewerBottomControl.Callback()
    {
        @Override
        public void attachBottomView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_bottom_menu), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomGiftTipsControl.Callback mRoomGiftTipsControlCallback = new RoomGiftTipsControl.Callback()
    {
        @Override
        public void attachGiftTipsView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_gift_tips), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomAwardGiftControl.Callback mRoomAwardGiftInfoControlCallback = new RoomAwardGiftControl.Callback()
    {
        @Override
        public void attachGiftAwardView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_gift_award), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendMsgControl.Callback mRoomViewerSendMsgControlCallback = new RoomSendMsgControl.Callback()
    {
        @Override
        public void attachSendMsgView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_send_msg), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBankerControl.Callback mRoomViewerBankerControlCallback = new RoomViewerBankerControl.Callback()
    {
        @Override
        public void attachBankerInfoView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_banker_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 结算界面
     */
    private final RoomViewerResultControl.Callback mRoomViewerResultControlCallback = new RoomViewerResultControl.Callback()
    {
        @Override
        public void attachResultView(View view)
        {
            // The room loading image is turned off before the result view is put in place.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomLoadingImage.class)
                    .showRoomLoadingImage(false);

            FViewUtil.replaceView(findViewById(R.id.fl_container_room_result), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerMerchantControl.Callback mRoomViewerMerchantControlCallback = new RoomViewerMerchantControl.Callback()
    {
        @Override
        public void attachDisplayView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_merchant_push), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomSendGiftControl.Callback mRoomSendGiftControlCallback = new RoomSendGiftControl.Callback()
    {
        @Override
        public void attachGiftView(View view)
        {
            // Each call adds a new ignore condition for the given view to the swipe menu; the menu
            // lookup may return null, in which case only the view replacement happens.
            SwipeMenu swipeMenu = getSwipeMenu();
            if (swipeMenu != null)
            {
                swipeMenu.addPullCondition(new IgnoreViewPullCondition(view));
            }
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_send_gift), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerRedEnvelopeControl.Callback mRoomViewerRedEnvelopeControlCallback = new RoomViewerRedEnvelopeControl.Callback()
    {
        @Override
        public void attachDelayRedEnvelopeTagView(View view)
        {
            FViewUtil.replaceView(RoomPageViewerView.this.findViewById(R.id.fl_container_room_red_envelope_tag), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Created with the same room tag as the base class's RoomBusiness, so both business objects
     * and all handlers here share one tag.
     */
    private final RoomViewerBusiness mViewerBusiness = new RoomViewerBusiness(getStreamTagRoom());
    protected final RoomViewerBusiness getViewerBusiness()
    {
        return mViewerBusiness;
    }

    /**
     * The base constructor has already bound its own handlers; every handler field of this class
     * is then bound to this view as well.
     */
    public RoomPageViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mStreamOpenShare, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuShare, this);
        FStreamManager.getInstance().bindStream(mStreamQuitRoom, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mClickCloseRoomCallback, this);
        FStreamManager.getInstance().bindStream(mStreamFollowHandler, this);
        FStreamManager.getInstance().bindStream(mRequestShareRewardCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerBottomControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomGiftTipsControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomAwardGiftInfoControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerSendMsgControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerBankerControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerResultControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerMerchantControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomSendGiftControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerRedEnvelopeControlCallback, this);
    }

    @Override
    protected void onContentViewChanged(View view)
    {
        // Layout lookups run here, after the content view is set, and each one is null-checked
        // because a layout may lack any of these views.
        super.onContentViewChanged(view);

        FSwipeMenu swipeMenu = getSwipeMenu();
        if (swipeMenu != null)
        {
            // The carousel area is added as an ignored view, in the same way as the gift view, so
            // the swipe menu does not react to it.
            swipeMenu.setDebug(false);

            View flCarousel = findViewById(R.id.fl_carousel);
            if (flCarousel != null)
            {
                swipeMenu.addPullCondition(new IgnoreViewPullCondition(flCarousel));
            }
        }

        View viewLight = findViewById(R.id.view_click_light);
        if (viewLight != null)
        {
            viewLight.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The click-light stream object is built on the first click and reused for
                    // every later click.
                    if (mStreamClickLight == null)
                    {
                        mStreamClickLight = new RoomStreamFactory(getStreamTagRoom())
                                .build(StreamClickLight.class);
                    }

                    mStreamClickLight.clickLight();
                }
            });
        }
    }

    /**
     * Returns null when the current layout has no swipe menu; every caller checks for that.
     */
    protected final FSwipeMenu getSwipeMenu()
    {
        return findViewById(R.id.view_swipe_menu);
    }

    /**
     * Wraps the optional caller listener so every share event is forwarded to it when present,
     * while a successful result also triggers the viewer's own follow-up.
     */
    private void openShare(final Activity activity, final UMShareListener umShareListener)
    {
        getRoomBusiness().openShare(activity, new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
                if (umShareListener != null)
                {
                    umShareListener.onStart(share_media);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                if (umShareListener != null)
                {
                    umShareListener.onResult(share_media);
                }

                //发分享成功消息
                getViewerBusiness().sendShareSuccessMsg();

                //请求分享奖励
                getViewerBusiness().requestShareReward(share_media.toString());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                if (umShareListener != null)
                {
                    umShareListener.onError(share_media, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
                if (umShareListener != null)
                {
                    umShareListener.onCancel(share_media);
                }
            }
        });
    }

    /**
     * Runs the base hook first, then quits with closed set to false, which separates a plain quit
     * from a close click.
     */
    @Override
    public void quitRoom()
    {
        super.quitRoom();
        getViewerBusiness().quitRoom(false);
    }

    @Override
    protected void onAttachedToWindow()
    {
        // The base class first initialises RoomBusiness and registers the back-press handler, so
        // RoomViewerBusiness starts after them.
        super.onAttachedToWindow();
        getViewerBusiness().init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // RoomBusiness is destroyed by the base class before RoomViewerBusiness is destroyed here,
        // the reverse of neither init order.
        super.onDetachedFromWindow();
        getViewerBusiness().onDestroy();
    }

    /**
     * Null until the click-light view is first clicked; the listener in onContentViewChanged fills
     * it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private StreamClickLight mStreamClickLight;
}
