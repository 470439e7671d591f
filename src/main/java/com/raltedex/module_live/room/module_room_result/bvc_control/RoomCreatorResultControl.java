package com.raltedex.module_live.room.module_room_result.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamCloseRoomPage;
import com.raltedex.module_live.room.common.stream.StreamOpenShare;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live.room.module_room_result.bvc_business.RoomCreatorResultBusiness;
import com.raltedex.module_live.room.module_room_result.bvc_view.RoomCreatorResultDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomCreatorResultControl extends BaseRoomControl
{
    private RoomCreatorResultDisplayView mDisplayView;

    private final RoomCreatorResultDisplayView.ClickCallback mClickCallback = new RoomCreatorResultDisplayView.ClickCallback()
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
        public void onClickDeleteVideo()
        {
            mBusiness.requestDeleteVideo();
        }
    };

    private final RoomCreatorBusiness.CreatorRoomResultCallback mCreatorQuitRoomResultHandler = new RoomCreatorBusiness.CreatorRoomResultCallback()
    {
        @Override
        public void bsShowCreatorRoomResult()
        {
            final UserModel creatorInfo = mBusiness.getCreatorInfo();
            getDisplayView().bindCreatorData(creatorInfo);
            final boolean isPrivate = LiveInfo.get(getActivity()).isPrivate();
            getDisplayView().bindShowShare(isPrivate);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorBusiness.RequestEndVideoCallback mRequestEndVideoCallback = new RoomCreatorBusiness.RequestEndVideoCallback()
    {
        @Override
        public void bsCreatorRequestEndVideoSuccess(Video_end_videoResponse resp)
        {
            if (resp.isOk())
            {
                getDisplayView().bindResultData(resp);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorResultBusiness.Callback mBusinessCallback = new RoomCreatorResultBusiness.Callback()
    {
        @Override
        public void bsRequestDeleteVideoSuccess(BaseResponse resp)
        {
            if (resp.isOk())
            {
                new RoomStreamFactory(getStreamTagRoom()).build(StreamCloseRoomPage.class).closeRoomPage();
            } else
            {
                FToast.show("删除失败，status:" + resp.getStatus() + " msg:" + resp.getError());
            }
        }

        @Override
        public void bsRequestDeleteVideoError(String error)
        {
            FToast.show("删除失败：" + error);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorResultBusiness mBusiness = new RoomCreatorResultBusiness(getStreamTagRoom());

    public RoomCreatorResultControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomResultHandler, this);
        FStreamManager.getInstance().bindStream(mRequestEndVideoCallback, this);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    private RoomCreatorResultDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomCreatorResultDisplayView(getContext(), null);
            mDisplayView.setClickCallback(mClickCallback);
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachResultView(mDisplayView);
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
        mBusiness.onDestroy();
    }

    public interface Callback extends FStream
    {
        void attachResultView(View view);
    }
}
