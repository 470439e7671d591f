package com.raltedex.module_live.room.module_room_msg.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.adapter.LiveMsgRecyclerAdapter;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_room_msg.bvc_business.RoomMsgBusiness;
import com.raltedex.module_live.room.module_room_msg.bvc_view.RoomMsgDisplayView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.List;

public class RoomMsgControl extends BaseRoomControl
{
    private RoomMsgDisplayView mDisplayView;

    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        @Override
        public void bsViewerJoinRoom()
        {
            mBusiness.bindDefaultMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorBusiness.CreatorJoinRoomCallback mCreatorJoinRoomCallback = new RoomCreatorBusiness.CreatorJoinRoomCallback()
    {
        @Override
        public void bsCreatorJoinRoom()
        {
            mBusiness.bindDefaultMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final LiveMsgRecyclerAdapter.Callback mAdapterCallback = new LiveMsgRecyclerAdapter.Callback()
    {
        @Override
        public void onClickUser(UserModel item)
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamUserInfoDialog.class).showUserInfoDialog(item.getUser_id());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomMsgBusiness.Callback mCallback = new RoomMsgBusiness.Callback()
    {
        @Override
        public void bsBindDefaultMsg(List<FIMMsg> imMsgList)
        {
            getDisplayView().bindDefaultMsg(imMsgList);
        }

        @Override
        public void bsAddMsg(List<FIMMsg> imMsgList)
        {
            getDisplayView().addMsg(imMsgList);
        }

        @Override
        public FIMMsg bsGetLastMsg()
        {
            return getDisplayView().getLastMsg();
        }

        @Override
        public void bsReplaceLastMsg(FIMMsg imMsg)
        {
            getDisplayView().replaceLastMsg(imMsg);
        }

        @Override
        public List<FIMMsg> bsGetAllMsg()
        {
            return getDisplayView().getAllMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomMsgBusiness mBusiness = new RoomMsgBusiness(getStreamTagRoom());

    public RoomMsgControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mAdapterCallback, this);
    }

    private RoomMsgDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomMsgDisplayView(getContext(), null);
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachRoomMsgView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FStreamManager.getInstance().register(mCallback);
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
        FStreamManager.getInstance().unregister(mCallback);
    }

    public interface Callback extends FStream
    {
        void attachRoomMsgView(View view);
    }
}
