/*
 * Drives the PK layer of a live room: it listens on the room stream tag for PK state, timer, score
 * and result events and turns them into view updates. Entering the PK or PKResult state lazily
 * builds a display view and a background view and hands both to the Callback implementer on the
 * room tag. Returning to the None state detaches both views and drops them. Every event handler
 * reaches the views through the lazy getters, so an event can create a view before changeUIToPK
 * runs. Subclasses place video into the containers exposed by the display view and extend the two
 * UI transitions.
 */
package com.raltedex.module_live_pk.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live_pk.appview.PKRoomBackgroundView;
import com.raltedex.module_live_pk.bvc_business.RoomPKBusiness;
import com.raltedex.module_live_pk.bvc_view.RoomPKDisplayView;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.raltedex.module_live_pk.model.PKResultData;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FDateUtil;

public abstract class RoomPKControl extends BaseRoomControl
{
    /**
     * Stream interface resolved through RoomStreamFactory on the room tag; the views this class
     * builds are passed to its implementer for attaching.
     */
    public interface Callback extends FStream
    {
        void attachPKView(View view);

        void attachPKBackgroundView(View view);
    }

    private PKRoomBackgroundView mPKBackgroundView; // 直播间背景
    private RoomPKDisplayView mDisplayView; // PK显示的view

    private final RoomPKBusiness.PKStateChangeCallback mPKStateChangeCallback = new RoomPKBusiness.PKStateChangeCallback()
    {
        @Override
        public void bsPKStateChanged(RoomPKBusiness.State state)
        {
            // PK and PKResult share the same view setup and differ only in labels; a state other
            // than these three leaves the UI as it is.
            if (state == RoomPKBusiness.State.PK || state == RoomPKBusiness.State.PKResult)
            {
                changeUIToPK(state);
            } else if (state == RoomPKBusiness.State.None)
            {
                changeUIToNormal();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Every callback in this class returns the room tag, the same tag RoomStreamFactory is
            // built with here.
            return getStreamTagRoom();
        }
    };

    private final RoomPKBusiness.PKTimerCallback mPKTimerCallback = new RoomPKBusiness.PKTimerCallback()
    {
        @Override
        public void bsPKTimerTick(long time)
        {
            // The tick value is formatted as mm:ss text before it goes to the PK tag view.
            final String timeText = FDateUtil.formatDuring2mmss(time);
            getDisplayView().getBinding().viewPkTag.setTextPKTime(timeText);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPKBusiness.PKDuringDataCallback mPKDuringDataCallback = new RoomPKBusiness.PKDuringDataCallback()
    {
        @Override
        public void bsPKDuringData(PKDuringData data)
        {
            // Scores are split relative to the room creator: getMyData picks that user's side and
            // getOtherData the opponent's, so the creator's ticket is always passed first to
            // setPKScore.
            final String userId = LiveInfo.get(getActivity()).getCreatorId();

            final PKDuringUserData myData = data.getMyData(userId);
            final PKDuringUserData otherData = data.getOtherData(userId);

            getDisplayView().getBinding().viewPkProgress.setPKScore(myData.getTicket(), otherData.getTicket());
            getDisplayView().getBinding().viewPkOtherInfo.setData(otherData);
            getPKBackgroundView().setPKScore(myData.getTicket(), otherData.getTicket());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Handles the final result data the same way as the during-PK data, so the progress bar,
     * opponent info and background end on the result scores.
     */
    private final RoomPKBusiness.PKResultDataCallback mPKResultDataCallback = new RoomPKBusiness.PKResultDataCallback()
    {
        @Override
        public void bsPKResultData(PKResultData data)
        {
            final String userId = LiveInfo.get(getActivity()).getCreatorId();

            final PKDuringUserData myData = data.getMyData(userId);
            final PKDuringUserData otherData = data.getOtherData(userId);

            getDisplayView().getBinding().viewPkProgress.setPKScore(myData.getTicket(), otherData.getTicket());
            getDisplayView().getBinding().viewPkOtherInfo.setData(otherData);
            getPKBackgroundView().setPKScore(myData.getTicket(), otherData.getTicket());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPKBusiness.PKResultCallback mPKResultCallback = new RoomPKBusiness.PKResultCallback()
    {
        @Override
        public void bsShowPKResult(int result)
        {
            // The same result code goes to both the result tag and the result animator.
            getDisplayView().getBinding().viewPkResultTag.setData(result);
            getDisplayView().getBinding().viewPkResultAnimator.setData(result);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    public RoomPKControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Registers all five callbacks at construction, before the view is attached, each bound to
        // this control through FStreamManager.
        FStreamManager.getInstance().bindStream(mPKStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mPKTimerCallback, this);
        FStreamManager.getInstance().bindStream(mPKDuringDataCallback, this);
        FStreamManager.getInstance().bindStream(mPKResultDataCallback, this);
        FStreamManager.getInstance().bindStream(mPKResultCallback, this);
    }

    protected final RoomPKDisplayView getDisplayView()
    {
        // Created on first use and passed to Callback.attachPKView at once, so a timer or score
        // event arriving before changeUIToPK already hands a display view to the Callback; after
        // removeDisplayView the next call builds a fresh instance.
        if (mDisplayView == null)
        {
            mDisplayView = new RoomPKDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachPKView(mDisplayView);
        }
        return mDisplayView;
    }

    /**
     * 返回pk直播间背景
     */
    private PKRoomBackgroundView getPKBackgroundView()
    {
        // Unlike the display view, the background is only created here; it reaches the Callback in
        // changeUIToPK.
        if (mPKBackgroundView == null)
        {
            mPKBackgroundView = new PKRoomBackgroundView(getContext(), null);
        }
        return mPKBackgroundView;
    }

    /**
     * 返回display显示自己主播视频的容器
     */
    protected final ViewGroup getContainerPKMy()
    {
        return getDisplayView().getBinding().flContainerPkMy;
    }

    /**
     * 返回display显示对方主播视频的容器
     */
    protected final ViewGroup getContainerPKOther()
    {
        return getDisplayView().getBinding().flContainerPkOther;
    }

    /**
     * 返回display显示观众的容器
     */
    protected final ViewGroup getContainerPKViewer()
    {
        return getDisplayView().getBinding().flContainerPkViewer;
    }

    /**
     * 移除直播间背景
     */
    private void removePKBackgroundView()
    {
        // The field is cleared after detach, so the next getter call builds a new view instead of
        // reusing the detached one.
        if (mPKBackgroundView != null)
        {
            mPKBackgroundView.detach();
            mPKBackgroundView = null;
        }
    }

    /**
     * 移除PKDisplayView
     */
    private void removeDisplayView()
    {
        if (mDisplayView != null)
        {
            mDisplayView.detach();
            mDisplayView = null;
        }
    }

    /**
     * 返回视频view
     */
    protected final View getVideoView()
    {
        // Asks the StreamVideoView implementer on the room tag for its video view; the subclass
        // checks the result for null before moving it.
        return new RoomStreamFactory(getStreamTagRoom()).build(StreamVideoView.class).getVideoView();
    }

    protected void changeUIToPK(RoomPKBusiness.State state)
    {
        final PKRoomBackgroundView bg = getPKBackgroundView();
        final RoomPKDisplayView displayView = getDisplayView();

        // Both views are attached again on every call, so repeated PK or PKResult events pass the
        // same instances to the Callback until changeUIToNormal clears them.
        final Callback callback = new RoomStreamFactory(getStreamTagRoom()).build(Callback.class);
        callback.attachPKBackgroundView(bg);
        callback.attachPKView(displayView);

        // In PK the tag shows the battle-time label and the VS mark is shown; in PKResult the
        // label switches to the penalty-time label and the VS mark is reset.
        if (state == RoomPKBusiness.State.PK)
        {
            displayView.getBinding().viewPkTag.setTextPKState("对战时间");
            displayView.getBinding().viewPkVs.showVS();
        } else if (state == RoomPKBusiness.State.PKResult)
        {
            displayView.getBinding().viewPkTag.setTextPKState("惩罚时间");
            displayView.getBinding().viewPkVs.reset();
        }
    }

    protected void changeUIToNormal()
    {
        // Background first, then the display view; both getters rebuild their view on the next PK
        // event.
        removePKBackgroundView();
        removeDisplayView();
    }
}
