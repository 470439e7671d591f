/*
 * Creator's version of the bottom menu bar. Besides the base streams, it binds room-tagged
 * callbacks for the creator joining, the banker controls, the banker-apply tip and the time-pay
 * buttons, plus an activity-tagged game button callback; each one toggles a menu entry on the
 * display view. When the creator joins, the display view is sent out through the Callback stream
 * to be attached. Each menu click is forwarded as a call on its own room-tagged click stream.
 */
package com.raltedex.module_live.room.module_bottom.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomBottomDisplayView;
import com.raltedex.module_live.room.module_bottom.bvc_view.RoomCreatorBottomDisplayView;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyBankerList;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuBottomExtendSwitch;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuGameStart;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuIMMsg;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuOpenBanker;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPayMode;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPayModeUpgrade;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPlugin;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuSendMsg;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuShare;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuStopBanker;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.CreatorBankerBusiness;
import com.raltedex.module_live_pay.bvc_business.time_pay.RoomCreatorTimePayBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomCreatorBottomControl extends RoomBottomControl
{
    public RoomCreatorBottomControl(Context context, AttributeSet attrs)
    {
        // Subclass fields are initialized after super returns and before this body, so these
        // callbacks exist when bound. The base constructor binds only its own three.
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mCreatorJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mGameButtonCallback, this);
        FStreamManager.getInstance().bindStream(mBankerControlViewCallback, this);
        FStreamManager.getInstance().bindStream(mBankerTipsCallback, this);
        FStreamManager.getInstance().bindStream(mPayButtonCallback, this);
    }

    /**
     * The cast holds while createDisplayView returns a RoomCreatorBottomDisplayView, as the
     * version in this class does.
     */
    @Override
    protected RoomCreatorBottomDisplayView getDisplayView()
    {
        return (RoomCreatorBottomDisplayView) super.getDisplayView();
    }

    /**
     * 展示底部View
     */
    public interface Callback extends FStream
    {
        void attachBottomView(View view);
    }

    /**
     * 主播进房间
     */
    private final RoomCreatorBusiness.CreatorJoinRoomCallback mCreatorJoinRoomCallback = new RoomCreatorBusiness.CreatorJoinRoomCallback()
    {
        @Override
        public void bsCreatorJoinRoom()
        {
            // Fetching the display view here creates it if no earlier callback has done so, so the
            // view handed out is already set up by createDisplayView.
            final RoomCreatorBottomDisplayView displayView = getDisplayView();
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachBottomView(displayView);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 游戏按钮
     */
    private final GameBusiness.GameButtonCallback mGameButtonCallback = new GameBusiness.GameButtonCallback()
    {
        @Override
        public void bsShowStart(boolean show, int indexTab)
        {
            // The image is reset on every call. indexTab is not used, so all tabs share one start
            // button.
            getDisplayView().getBinding().menuGameStart.setImageResId(R.drawable.ic_live_bottom_game_start);
            getDisplayView().getBinding().menuGameStart.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // Close updates are received but change nothing in this bar.
        @Override
        public void bsShowClose(boolean show, int indexTab)
        {
        }

        @Override
        public void bsShowWaiting(boolean show, int indexTab)
        {
            getDisplayView().getBinding().menuGameWaiting.setImageResId(R.drawable.ic_live_bottom_game_waiting);
            getDisplayView().getBinding().menuGameWaiting.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returns the activity tag, unlike every other stream in this control, which uses the
            // room tag.
            return getStreamTagActivity();
        }
    };

    /**
     * 主播做庄
     */
    private final CreatorBankerBusiness.ControlViewCallback mBankerControlViewCallback = new CreatorBankerBusiness.ControlViewCallback()
    {
        @Override
        public void bsShowOpenBanker(boolean show)
        {
            // The open-banker, apply-list and stop-banker entries are toggled independently;
            // nothing in this class keeps only one of them visible.
            getDisplayView().getBinding().menuOpenBanker.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bsShowOpenBankerList(boolean show)
        {
            getDisplayView().getBinding().menuApplyBankerList.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bsShowStopBanker(boolean show)
        {
            getDisplayView().getBinding().menuStopBanker.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 有观众申请上庄时，申请上庄列表按钮显示红点
     */
    private final CreatorBankerBusiness.TipsCallback mBankerTipsCallback = new CreatorBankerBusiness.TipsCallback()
    {
        @Override
        public void bsShowTipsHasViewerApplyBanker(boolean show)
        {
            // Both branches differ only in the argument passed to setTextUnread; how each value is
            // drawn is decided by the display view's menu item.
            if (show)
            {
                getDisplayView().getBinding().menuApplyBankerList.setTextUnread("");
            } else
            {
                getDisplayView().getBinding().menuApplyBankerList.setTextUnread(null);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 按时计费
     */
    private final RoomCreatorTimePayBusiness.ButtonCallback mPayButtonCallback = new RoomCreatorTimePayBusiness.ButtonCallback()
    {
        @Override
        public void bsShowPayModeButton(boolean show)
        {
            // Each pay button is shown or hidden on its own, and GONE lets a hidden button free
            // its space.
            getDisplayView().getBinding().menuPayMode.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bsShowPayModeUpgradeButton(boolean show)
        {
            getDisplayView().getBinding().menuPayModeUpgrade.setVisibility(show ? View.VISIBLE : View.GONE);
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
        // A null AttributeSet means the view is built in code with default attributes rather than
        // from a layout.
        final RoomCreatorBottomDisplayView displayView = new RoomCreatorBottomDisplayView(getContext(), null);
        // Relies on mClickCallback, a field of this class, so this method must run only after this
        // class has finished construction. getDisplayView is the lazy caller.
        displayView.setClickCallback(mClickCallback);

        // Send-message, plugin and IM entries start visible. Every other entry starts hidden until
        // a callback or ControlStream shows it.
        displayView.getBinding().menuSendMsg.setVisibility(View.VISIBLE);
        displayView.getBinding().menuPlugin.setVisibility(View.VISIBLE);
        displayView.getBinding().menuImMsg.setVisibility(View.VISIBLE);

        displayView.getBinding().menuShare.setVisibility(View.GONE);
        displayView.getBinding().menuPayMode.setVisibility(View.GONE);
        displayView.getBinding().menuPayModeUpgrade.setVisibility(View.GONE);
        displayView.getBinding().menuBottomExtendSwitch.setVisibility(View.GONE);

        displayView.getBinding().menuGameStart.setVisibility(View.GONE);
        displayView.getBinding().menuGameWaiting.setVisibility(View.GONE);
        displayView.getBinding().menuOpenBanker.setVisibility(View.GONE);
        displayView.getBinding().menuStopBanker.setVisibility(View.GONE);
        displayView.getBinding().menuApplyBankerList.setVisibility(View.GONE);
        return displayView;
    }

    /**
     * Each handler builds a fresh proxy for its click stream with the room tag and calls that
     * stream's single method, so the bar itself never acts on a click.
     */
    private final RoomCreatorBottomDisplayView.ClickCallback mClickCallback = new RoomCreatorBottomDisplayView.ClickCallback()
    {
        @Override
        public void onClickMenuSendMsg()
        {
            // Example: tapping send-message becomes an onClickMenuSendMsg call on a
            // StreamClickMenuSendMsg proxy tagged with this room.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuSendMsg.class)
                    .onClickMenuSendMsg();
        }

        @Override
        public void onClickMenuPlugin()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuPlugin.class)
                    .onClickMenuPlugin();
        }

        @Override
        public void onClickMenuGameStart()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuGameStart.class)
                    .onClickMenuGameStart();
        }

        @Override
        public void onClickMenuIMMsg()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuIMMsg.class)
                    .onClickMenuIMMsg();
        }

        @Override
        public void onClickMenuShare()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuShare.class)
                    .onClickMenuShare();
        }

        @Override
        public void onClickMenuPayMode()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuPayMode.class)
                    .onClickMenuPayMode();
        }

        @Override
        public void onClickMenuPayModeUpgrade()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuPayModeUpgrade.class)
                    .onClickMenuPayModeUpgrade();
        }

        @Override
        public void onClickMenuBottomExtendSwitch()
        {
            // The extend switch click only reports the tap. The switch's open or closed look
            // changes through ControlStream in the base class.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuBottomExtendSwitch.class)
                    .onClickMenuBottomExtendSwitch();
        }

        @Override
        public void onClickMenuOpenBanker()
        {
            // Open, stop and apply-list clicks go to separate streams, so each banker action can
            // have its own handler.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuOpenBanker.class)
                    .onClickMenuOpenBanker();
        }

        @Override
        public void onClickMenuStopBanker()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuStopBanker.class)
                    .onClickMenuStopBanker();
        }

        @Override
        public void onClickMenuApplyBankerList()
        {
            // The apply-list click is forwarded like the rest. Its unread tip is cleared only by
            // bsShowTipsHasViewerApplyBanker(false).
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickMenuApplyBankerList.class)
                    .onClickMenuApplyBankerList();
        }
    };
}
