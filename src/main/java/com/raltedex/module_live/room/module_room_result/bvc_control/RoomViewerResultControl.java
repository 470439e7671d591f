package com.raltedex.module_live.room.module_room_result.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamCloseRoomPage;
import com.raltedex.module_live.room.common.stream.StreamFollowHandler;
import com.raltedex.module_live.room.common.stream.StreamOpenShare;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_room_result.bvc_view.RoomViewerResultDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomViewerResultControl extends BaseRoomControl
{
    private RoomViewerResultDisplayView mDisplayView;

    private int mWatchNumber;

    private final RoomViewerBusiness.FollowStateCallback mFollowStateCallback = new RoomViewerBusiness.FollowStateCallback()
    {
        @Override
        public void bsFollowStateChanged(boolean hasFollow)
        {
            if (mDisplayView != null)
            {
                mDisplayView.bindHasFollow(hasFollow);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.EndVideoCallback mEndVideoCallback = new RoomViewerBusiness.EndVideoCallback()
    {
        @Override
        public void bsEndVideo(CustomMsgEndVideo customMsgEndVideo)
        {
            mWatchNumber = customMsgEndVideo.getShow_num();
            if (mDisplayView != null)
            {
                mDisplayView.bindWatchNumber(mWatchNumber);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerRoomResultCallback mViewerRoomResultCallback = new RoomViewerBusiness.ViewerRoomResultCallback()
    {
        @Override
        public void bsShowViewerRoomResult()
        {
            getDisplayView().bindCreatorData(LiveInfo.get(getActivity()).getCreatorInfo());

            final boolean hasFollow = new RoomStreamFactory(getStreamTagRoom()).build(StreamFollowHandler.class).hasFollow();
            getDisplayView().bindHasFollow(hasFollow);

            final boolean isPrivate = LiveInfo.get(getActivity()).isPrivate();
            getDisplayView().bindHasShare(isPrivate);
        }

        @Override
        public void bsShowViewerRoomResult(Video_get_videoResponse resp)
        {
            getDisplayView().bindData(resp);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerResultDisplayView.ClickCallback mClickCallback = new RoomViewerResultDisplayView.ClickCallback()
    {
        @Override
        public void onClickBackHome()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamCloseRoomPage.class).closeRoomPage();
        }

        @Override
        public void onClickShare()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamOpenShare.class).openShare(getActivity(), null);
        }

        @Override
        public void onClickFollow()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamFollowHandler.class).requestFollow();
        }
    };

    public RoomViewerResultControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mFollowStateCallback, this);
        FStreamManager.getInstance().bindStream(mEndVideoCallback, this);
        FStreamManager.getInstance().bindStream(mViewerRoomResultCallback, this);
    }

    private RoomViewerResultDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomViewerResultDisplayView(getContext(), null);
            mDisplayView.bindWatchNumber(mWatchNumber);
            mDisplayView.setClickCallback(mClickCallback);
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachResultView(mDisplayView);
        }
        return mDisplayView;
    }

    public interface Callback extends FStream
    {
        void attachResultView(View view);
    }
}
