/*
 * Controls the viewer's bottom bar. It builds a RoomViewerBottomDisplayView with a fixed starting
 * set of visible menus. It listens for room-tagged business callbacks that show or hide the
 * link-mic, full-screen and banker buttons. Each button click is turned into a call on a
 * room-tagged stream interface. When the viewer-join callback fires, the bar's view is published
 * through Callback so the room can attach it. Every stream here uses getStreamTagRoom as its tag,
 * so the callbacks and the click streams pair up only within the same room.
 */
package com.raltedex.module_live.room.module_bottom.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomBottomDisplayView;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomViewerBottomDisplayView;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyBanker;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyLinkMic;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuBottomExtendSwitch;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuFullScreen;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuGift;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuIMMsg;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPlugin;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuSendMsg;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuShare;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_viewer_video.bvc_business.RoomViewerVideoBusiness;
import com.raltedex.module_live_game.bvc_business.banker.ViewerBankerBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 观众的底部菜单栏：进房间后交给房间显示，按钮的显示跟着各业务的回调，点击转成房间的流通知
 */
public class RoomViewerBottomControl extends RoomBottomControl
{
    public RoomViewerBottomControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Each callback is bound with this view as its target. Instance field initialisers have
        // already run by the time the constructor body runs, so none of the four callback fields
        // is null here.
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mShowApplyLinkMicCallback, this);
        FStreamManager.getInstance().bindStream(mShowFullScreenCallback, this);
        FStreamManager.getInstance().bindStream(mBankerControlViewCallback, this);
    }

    @Override
    protected RoomViewerBottomDisplayView getDisplayView()
    {
        // The cast relies on the display view being the one that createDisplayView below builds,
        // which is always a RoomViewerBottomDisplayView.
        return (RoomViewerBottomDisplayView) super.getDisplayView();
    }

    /**
     * 展示底部View
     */
    public interface Callback extends FStream
    {
        /**
         * Implemented on the room side. It receives the bar's view so the room can place it in its
         * own layout.
         */
        void attachBottomView(View view);
    }

    /**
     * 观众进房间
     */
    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        @Override
        public void bsViewerJoinRoom()
        {
            // The bar is handed to the room only once the viewer has joined, not at construction.
            // Each call builds a new room-tagged proxy that delivers the view through Callback.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachBottomView(getDisplayView());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returning the room tag matches this callback to streams sent under the same room
            // tag. The three callbacks below return the same tag for the same reason.
            return getStreamTagRoom();
        }
    };

    /**
     * 主播开启连麦时显示申请连麦按钮
     */
    private final RoomViewerBusiness.ShowApplyLinkMicCallback mShowApplyLinkMicCallback = new RoomViewerBusiness.ShowApplyLinkMicCallback()
    {
        @Override
        public void bsViewerShowApplyLinkMic(boolean show)
        {
            // The link-mic button starts hidden in createDisplayView, so it appears only after
            // this callback reports true.
            getDisplayView().getBinding().menuApplyLinkMic.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 视频不是全屏显示时（如横屏推流）才显示全屏按钮
     */
    private final RoomViewerVideoBusiness.ShowFullScreenCallback mShowFullScreenCallback = new RoomViewerVideoBusiness.ShowFullScreenCallback()
    {
        @Override
        public void bsShowFullScreen(boolean isFullScreen)
        {
            // The logic is inverted here: when the video already fills the screen the full-screen
            // button is hidden, and otherwise it is shown.
            getDisplayView().getBinding().menuFullScreen.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 游戏可以上庄时显示申请上庄按钮
     */
    private final ViewerBankerBusiness.ControlViewCallback mBankerControlViewCallback = new ViewerBankerBusiness.ControlViewCallback()
    {
        @Override
        public void bsShowApplyBanker(boolean show)
        {
            // The apply-banker button also starts hidden. It appears only when the game's banker
            // business reports that applying is possible.
            getDisplayView().getBinding().menuApplyBanker.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    @Override
    protected RoomBottomDisplayView createDisplayView()
    {
        // attrs is null because the view is built in code rather than inflated. The click callback
        // is attached before any visibility is set, so every button is routed as soon as it is
        // shown.
        final RoomViewerBottomDisplayView displayView = new RoomViewerBottomDisplayView(getContext(), null);
        displayView.setClickCallback(mClickCallback);

        // These four menus are always visible for viewers. No callback in this class hides them.
        displayView.getBinding().menuSendMsg.setVisibility(View.VISIBLE);
        displayView.getBinding().menuGift.setVisibility(View.VISIBLE);
        displayView.getBinding().menuPlugin.setVisibility(View.VISIBLE);
        displayView.getBinding().menuImMsg.setVisibility(View.VISIBLE);

        // 下面这些按钮等对应的回调来决定是否显示
        displayView.getBinding().menuShare.setVisibility(View.GONE);
        displayView.getBinding().menuApplyLinkMic.setVisibility(View.GONE);
        displayView.getBinding().menuFullScreen.setVisibility(View.GONE);
        displayView.getBinding().menuApplyBanker.setVisibility(View.GONE);
        displayView.getBinding().menuBottomExtendSwitch.setVisibility(View.GONE);
        return displayView;
    }

    /**
     * Every click builds a new room-tagged proxy of the matching StreamClickMenu interface and
     * calls its one method. The bar keeps no state about what a click does, so the handling lives
     * entirely in whoever implements those streams.
     */
    private final RoomViewerBottomDisplayView.ClickCallback mClickCallback = new RoomViewerBottomDisplayView.ClickCallback()
    {
        @Override
        public void onClickMenuSendMsg()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuSendMsg.class)
                    .onClickMenuSendMsg();
        }

        @Override
        public void onClickMenuGift()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuGift.class)
                    .onClickMenuGift();
        }

        @Override
        public void onClickMenuShare()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuShare.class)
                    .onClickMenuShare();
        }

        @Override
        public void onClickMenuPlugin()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuPlugin.class)
                    .onClickMenuPlugin();
        }

        @Override
        public void onClickMenuIMMsg()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuIMMsg.class)
                    .onClickMenuIMMsg();
        }

        @Override
        public void onClickMenuApplyLinkMic()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuApplyLinkMic.class)
                    .onClickMenuApplyLinkMic();
        }

        @Override
        public void onClickMenuFullScreen()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuFullScreen.class)
                    .onClickMenuFullScreen();
        }

        @Override
        public void onClickMenuApplyBanker()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuApplyBanker.class)
                    .onClickMenuApplyBanker();
        }

        @Override
        public void onClickMenuBottomExtendSwitch()
        {
            // The extend switch starts GONE in createDisplayView, so this call can happen only
            // after something makes that menu visible.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuBottomExtendSwitch.class)
                    .onClickMenuBottomExtendSwitch();
        }
    };
}
