/*
 * Builds the room page parts that every page subclass shares. The constructor binds one FStream
 * callback object per feature. Each feature control later calls its callback to hand over a view,
 * which is placed into a fixed container found by id in this layout. Every callback answers
 * getTagForStream with getStreamTagRoom(), so only senders using this room's tag reach it. A few
 * callbacks do more than place a view: they open the chat, user info and manager tips dialogs,
 * show or clear the daily task entry, or move the icon list by PK state. Poker and dice views go
 * through the bottom extend control instead of a container of their own.
 */
package com.raltedex.module_live.room.module_page.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveChatC2CDialog;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.custommsg.CustomMsgManagerTips;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.stream.StreamRootLayout;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuIMMsg;
import com.raltedex.module_live.room.module_bottom_extend.bvc_control.RoomBottomExtendControl;
import com.raltedex.module_live.room.module_carousel.bvc_control.RoomCarouselControl;
import com.raltedex.module_live.room.module_graffiti_gift.bvc_control.RoomGraffitiGiftPlayControl;
import com.raltedex.module_live.room.module_light.bvc_control.RoomLightControl;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_pop_msg.bvc_control.RoomPopMsgControl;
import com.raltedex.module_live.room.module_rank.bvc_control.RoomAnchorRankControl;
import com.raltedex.module_live.room.module_room_info.bvc_control.RoomInfoControl;
import com.raltedex.module_live.room.module_room_msg.bvc_control.RoomMsgControl;
import com.raltedex.module_live.room.module_seq_anim.bvc_control.RoomSeqAnimControl;
import com.raltedex.module_live.room.module_small_gift.bvc_control.RoomSmallGiftControl;
import com.raltedex.module_live.room.module_viewer_join.bvc_control.RoomViewerJoinNormalControl;
import com.raltedex.module_live_daily_tasks.appview.DailyTasksEntranceView;
import com.raltedex.module_live_game.bvc_control.RoomGameDiceControl;
import com.raltedex.module_live_game.bvc_control.RoomGamePokerControl;
import com.raltedex.module_live_pk.bvc_business.RoomPKBusiness;
import com.raltedex.module_merchant.bvc_control.MerchantShoppingNumberControl;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

/**
 * Abstract. The container ids looked up below must exist in the layout a subclass provides, or
 * findViewById returns null for them.
 */
public abstract class RoomPageCommonView extends RoomPageView
{
    /**
     * Only this page's constructor binds these callbacks; a subclass binds its own after calling
     * super.
     */
    public RoomPageCommonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Java runs field initializers after super() returns and before the rest of this body, so
        // every callback field is already built when it is bound here. Each bind hands the
        // callback to FStreamManager together with this view, and feature controls reach the
        // callback only through that registration.
        FStreamManager.getInstance().bindStream(mStreamClickMenuIMMsg, this);
        FStreamManager.getInstance().bindStream(mShowDailyTaskCallback, this);
        FStreamManager.getInstance().bindStream(mManagerTipsCallback, this);
        FStreamManager.getInstance().bindStream(mPKStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mStreamRootLayout, this);
        FStreamManager.getInstance().bindStream(mStreamUserInfoDialog, this);
        FStreamManager.getInstance().bindStream(mRoomLightControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomPopMsgControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomInfoControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomRankControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCarouselControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomMsgControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomSeqAnimControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomSmallGiftControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerJoinNormalControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomBottomExtendControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomGamePokerControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomGameDiceControlCallback, this);
        FStreamManager.getInstance().bindStream(mMerchantShoppingNumberControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomGraffitiGiftPlayControlCallback, this);
    }

    /**
     * The generic findViewById casts to the requested type, so the view with this id must be a
     * RoomBottomExtendControl. The method returns null when the id is absent from the layout.
     */
    private RoomBottomExtendControl getRoomBottomExtendControl()
    {
        return findViewById(R.id.control_bottom_extend);
    }

    /**
     * Reacts to a click on the bottom menu's IM message entry by opening the one-to-one chat
     * dialog.
     */
    private final StreamClickMenuIMMsg mStreamClickMenuIMMsg = new StreamClickMenuIMMsg()
    {
        @Override
        public void onClickMenuIMMsg()
        {
            // Every click builds a new dialog; no earlier dialog is kept or reused here.
            LiveChatC2CDialog dialog = new LiveChatC2CDialog(getActivity());
            dialog.setGravity(Gravity.BOTTOM);
            dialog.show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // The room tag limits delivery to senders built with the same tag. All the other
            // callbacks in this class return the same value.
            return getStreamTagRoom();
        }
    };

    /**
     * RoomBusiness drives this pair: one call shows the daily task entrance with an icon url, the
     * other clears it.
     */
    private final RoomBusiness.ShowDailyTaskCallback mShowDailyTaskCallback = new RoomBusiness.ShowDailyTaskCallback()
    {
        @Override
        public void bsShowShowDailyTask(String url)
        {
            // Every show call builds a new entrance view. LiveInfo for this activity tells it
            // whether the current user is the room's creator, and then the icon url is set.
            DailyTasksEntranceView dailyTasksEntranceView = new DailyTasksEntranceView(getContext(), LiveInfo.get(getActivity()).isCreator());
            dailyTasksEntranceView.setIcon(url);
            // Found as a plain View because replaceView only needs the target to swap.
            View container = findViewById(R.id.fl_container_room_daily_task);
            FViewUtil.replaceView(container, dailyTasksEntranceView);
        }

        @Override
        public void bsHideDailyTask()
        {
            // Hide empties the container and leaves it in place, so a later show can still find it
            // by id.
            ViewGroup container = findViewById(R.id.fl_container_room_daily_task);
            // Layouts without this container skip the clear.
            if (container != null)
            {
                container.removeAllViews();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * RoomBusiness calls this to show a manager tips message as a confirm dialog.
     */
    private RoomBusiness.ManagerTipsCallback mManagerTipsCallback = new RoomBusiness.ManagerTipsCallback()
    {

        @Override
        public void bsShowManagerTips(CustomMsgManagerTips customMsgManagerTips)
        {
            DialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
            // customMsgManagerTips must be non-null because its getters are called directly. The
            // title and description go into the dialog, and the cancel text is set to null.
            dialogConfirmView.setTextTitle(customMsgManagerTips.getTitle()).setTextContent(customMsgManagerTips.getDesc()).setTextCancel(null);
            dialogConfirmView.getDialoger().show();

        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Moves the icon list inside its LinearLayout according to the PK state reported by
     * RoomPKBusiness.
     */
    private final RoomPKBusiness.PKStateChangeCallback mPKStateChangeCallback = new RoomPKBusiness.PKStateChangeCallback()
    {
        @Override
        public void bsPKStateChanged(RoomPKBusiness.State state)
        {
            LinearLayout ll_icon_list = findViewById(R.id.ll_icon_list);
            // Layouts without ll_icon_list leave this change out.
            if (null == ll_icon_list)
            {
                return;
            }

            // Only State.None puts the icons at the top right. Any other state value sends them to
            // the bottom right, so they stay on the right edge in both cases.
            if (state == RoomPKBusiness.State.None)
            {
                ll_icon_list.setGravity(Gravity.RIGHT | Gravity.TOP);
            } else
            {
                ll_icon_list.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Lets other modules get this page through the stream as the room's root layout.
     */
    private final StreamRootLayout mStreamRootLayout = new StreamRootLayout()
    {
        @Override
        public View getRootLayout()
        {
            // Returns the outer page instance, not the anonymous stream object.
            return RoomPageCommonView.this;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamUserInfoDialog mStreamUserInfoDialog = new StreamUserInfoDialog()
    {
        @Override
        public void showUserInfoDialog(String userId)
        {
            // Goes through the protected method so that a subclass override of showUserInfoDialog
            // also applies to stream requests.
            RoomPageCommonView.this.showUserInfoDialog(userId);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Default user info display: each call opens a new LiveUserInfoDialog for the given user id.
     * Subclasses may override it.
     */
    protected void showUserInfoDialog(String userId)
    {
        LiveUserInfoDialog dialog = new LiveUserInfoDialog(getActivity(), userId);
        dialog.show();
    }

    //礼物特效相关===============================start==============================================================
    private final RoomLightControl.Callback mRoomLightControlCallback = new RoomLightControl.Callback()
    {
        @Override
        public void attachLightView(View view)
        {
            // The width is three bottom-menu widths taken from the width_live_bottom_menu
            // dimension. The height is half the screen width, cut to an int; for example, a 1080
            // px wide screen gives 540 px.
            view.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.width_live_bottom_menu) * 3, (int) (FResUtil.getScreenWidth() * 0.5f)));
            // The sized light view is placed into its container; the params set above travel with
            // the view.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_light), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPopMsgControl.Callback mRoomPopMsgControlCallback = new RoomPopMsgControl.Callback()
    {
        @Override
        public void attachPopMsgView(View view)
        {
            // Unlike the light and message views, no layout params are set here, so the pop
            // message view keeps whatever params it already has.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pop_msg), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };
    //礼物特效相关===============================end===============================================================


    /**
     * 房间信息
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomInfoControl.Callback mRoomInfoControlCallback = new RoomInfoControl.Callback()
    {
        @Override
        public void attachRoomInfoView(View view)
        {
            // The room info view goes into fl_container_room_info and keeps its own layout params.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 贡献榜
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomAnchorRankControl.Callback mRoomRankControlCallback = new RoomAnchorRankControl.Callback()
    {
        @Override
        public void attachRoomAnchorRankView(View view)
        {
            // The anchor rank view goes into fl_anchor_rank.
            FViewUtil.replaceView(findViewById(R.id.fl_anchor_rank), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 轮播条
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomCarouselControl.Callback mRoomCarouselControlCallback = new RoomCarouselControl.Callback()
    {
        @Override
        public void attachRoomCarouselView(View view)
        {
            // The carousel view goes into fl_carousel.
            FViewUtil.replaceView(findViewById(R.id.fl_carousel), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomMsgControl.Callback mRoomMsgControlCallback = new RoomMsgControl.Callback()
    {
        @Override
        public void attachRoomMsgView(View view)
        {
            // Sizes the message list from the screen: the width is 78.4% of the screen width and
            // the height 25.4% of the screen height, both cut to int. For example, a 1080×1920
            // screen gives 846×487 px.
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (FResUtil.getScreenWidth() * 0.784f), (int) (FResUtil.getScreenHeight() * 0.254f)));
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_msg), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };


    /**
     * 播放次序动画
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomSeqAnimControl.Callback mRoomSeqAnimControlCallback = new RoomSeqAnimControl.Callback()
    {
        @Override
        public void attachSeqAnimView(View view)
        {
            // The sequence animation view goes into its own container, apart from the small gift
            // and graffiti views.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_seq_anim), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 小礼物view
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomSmallGiftControl.Callback mRoomSmallGiftControlCallback = new RoomSmallGiftControl.Callback()
    {
        @Override
        public void attachSmallGiftView(View view)
        {
            // The small gift view goes into fl_container_room_small_gift.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_small_gift), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 入场view
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */

    private final RoomViewerJoinNormalControl.Callback mRoomViewerJoinNormalControlCallback = new RoomViewerJoinNormalControl.Callback()
    {
        @Override
        public void attachViewerJoinNormalView(View view)
        {
            // The viewer join view goes into fl_container_room_viewer_join.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_viewer_join), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 扩展功能
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomBottomExtendControl.Callback mRoomBottomExtendControlCallback = new RoomBottomExtendControl.Callback()
    {
        @Override
        public void attachBottomExtendLayout(View view)
        {
            // This container holds the bottom extend layout. The game callbacks below reach it
            // through the control's setBottomExtendContent rather than through replaceView on a
            // container.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_bottom_extend), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomGamePokerControl.Callback mRoomGamePokerControlCallback = new RoomGamePokerControl.Callback()
    {
        @Override
        public void attachGameView(View view)
        {
            // Poker and dice share this path: both hand their view to the bottom extend control.
            // If that control is not in the layout, the view is shown nowhere.
            RoomBottomExtendControl control = getRoomBottomExtendControl();
            if (control != null)
            {
                control.setBottomExtendContent(view);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomGameDiceControl.Callback mRoomGameDiceControlCallback = new RoomGameDiceControl.Callback()
    {
        @Override
        public void attachGameView(View view)
        {
            // Same path as the poker callback; without the bottom extend control the dice view is
            // dropped.
            RoomBottomExtendControl control = getRoomBottomExtendControl();
            if (control != null)
            {
                control.setBottomExtendContent(view);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 库存数量
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final MerchantShoppingNumberControl.Callback mMerchantShoppingNumberControlCallback = new MerchantShoppingNumberControl.Callback()
    {
        @Override
        public void attachView(View view)
        {
            // The shopping number view goes into fl_container_room_merchant_shopping_number.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_merchant_shopping_number), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 涂鸦直播礼物功能
     **************************************************************************************************************************************************************************
     **************************************************************************************************************************************************************************
     */
    private final RoomGraffitiGiftPlayControl.Callback mRoomGraffitiGiftPlayControlCallback = new RoomGraffitiGiftPlayControl.Callback()
    {
        @Override
        public void attachGraffitiGiftDisplayView(View view)
        {
            // The graffiti gift display view goes into fl_container_room_graffiti_play.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_graffiti_play), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };
}
