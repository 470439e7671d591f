/*
 * Runs the viewer side of a live room. Room-info updates and IM messages drive the creator-leave
 * banner, link-mic availability and follow state. Logout, force-offline, the stop-live message and
 * a failed room-info response all quit and close the page. The result page is reached two ways:
 * directly with room info when the video has stopped, or through the end-video message, which sets
 * mShouldShowRoomResult before quitRoom(false). It also sends a share notice to the group,
 * requests share rewards and follows the creator. init registers the event observers and onDestroy
 * unregisters them.
 */
package com.raltedex.module_live.room.module_page.bvc_business;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgLiveMsg;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.live.module.red_envelope.util.RedEnvelopeDialogManager;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_common.event.EUnLogin;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

/**
 * 房间-用户端bvc_business
 */
public final class RoomViewerBusiness extends BaseRoomBusiness
{
    /**
     * Fired only through setHasFollow, meaning from the follow-success event; room-info updates
     * change mHasFollow without notifying.
     */
    public interface FollowStateCallback extends FStream
    {
        void bsFollowStateChanged(boolean hasFollow);
    }

    /**
     * Driven by room info in bindShowCreatorLeave, and by data types 10 (true) and 11 (false) in
     * onReceiveMsg.
     */
    public interface ShowCreatorLeaveCallback extends FStream
    {
        /**
         * 显示主播离开
         *
         * @param show
         */
        void bsViewerShowCreatorLeave(boolean show);
    }

    /**
     * Receives true only when the room info has has_lianmai equal to 1.
     */
    public interface ShowApplyLinkMicCallback extends FStream
    {
        /**
         * 显示申请连麦
         *
         * @param show
         */
        void bsViewerShowApplyLinkMic(boolean show);
    }

    /**
     * Fired only when the HTTP call succeeds and the response itself isOk.
     */
    public interface RequestShareRewardCallback extends FStream
    {
        /**
         * 分享观众的奖励成功
         */
        void bsViewerRequestShareRewardSuccess(User_shareResponse response);
    }

    /**
     * Called after quitRoom(false), with the message data cast to CustomMsgEndVideo.
     */
    public interface EndVideoCallback extends FStream
    {
        /**
         * 接收到主播的结束房间消息
         */
        void bsEndVideo(CustomMsgEndVideo msg);
    }

    /**
     * The no-argument form comes from quitRoom once the end-video flag is set; the room-info form
     * comes from a stopped-video response.
     */
    public interface ViewerRoomResultCallback extends FStream
    {
        /**
         * 显示房间结果页
         */
        void bsShowViewerRoomResult();

        /**
         * 显示房间结果页
         */
        void bsShowViewerRoomResult(Video_get_videoResponse roomInfo);
    }

    public interface ViewerQuitRoomCallback extends FStream
    {
        void bsViewerQuitRoom();
    }

    public interface ViewerJoinRoomCallback extends FStream
    {
        void bsViewerJoinRoom();
    }

    public interface ViewerJoinRoomErrorCallback extends FStream
    {
        void bsViewerJoinRoomError(int status, String error);
    }

    /**
     * Set true only by joinRoom, and cleared by quitRoom and onDestroy.
     */
    private boolean mHasJoinRoom;
    /**
     * Filled from room info (podcast or stopped response) and from the follow-success event.
     */
    private boolean mHasFollow;
    /**
     * Set true only by the end-video message; quitRoom(false) consumes it, and onDestroy clears
     * it.
     */
    private boolean mShouldShowRoomResult;

    private final FEventObserver<ERequestFollowSuccess> mERequestFollowSuccessFEventObserver = new FEventObserver<ERequestFollowSuccess>()
    {
        @Override
        public void onEvent(ERequestFollowSuccess event)
        {
            // Only follow results for this room's creator, looked up by tag, update the state;
            // others are ignored.
            if (event.userId.equals(LiveInfo.get(getTag()).getCreatorId()))
            {
                final boolean hasFollow = event.actModel.getHas_focus() == 1;
                setHasFollow(hasFollow);
            }
        }
    };

    private final FEventObserver<EUnLogin> mEUnLoginFEventObserver = new FEventObserver<EUnLogin>()
    {
        @Override
        public void onEvent(EUnLogin event)
        {
            FLogger.get(ViewerLogger.class).info("quitRoom un login event");
            quitRoom(true);
        }
    };

    private final FEventObserver<EImOnForceOffline> mEImOnForceOfflineFEventObserver = new FEventObserver<EImOnForceOffline>()
    {
        @Override
        public void onEvent(EImOnForceOffline event)
        {
            FLogger.get(ViewerLogger.class).info("quitRoom IM force offline event");
            // Unlike the streamer side, force-offline here always closes the page.
            quitRoom(true);
        }
    };

    public RoomViewerBusiness(String tag)
    {
        super(tag);
        FLogger.get(ViewerLogger.class).info("business create" + new FLogBuilder().instance(this));
    }

    public boolean hasFollow()
    {
        return mHasFollow;
    }

    @Override
    public void init()
    {
        super.init();
        mERequestFollowSuccessFEventObserver.register();
        mEUnLoginFEventObserver.register();
        mEImOnForceOfflineFEventObserver.register();
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);

        // Three outcomes: OK binds the UI state, a stopped video shows the result page without
        // quitting, and anything else quits and closes.
        if (response.isOk())
        {
            bindShowCreatorLeave(response);
            getStream(ShowApplyLinkMicCallback.class).bsViewerShowApplyLinkMic(response.getHas_lianmai() == 1);

            final RoomUserModel podcast = response.getPodcast();
            if (podcast != null)
            {
                // A null podcast leaves the previous follow state untouched.
                mHasFollow = podcast.getHas_focus() == 1;
            }
        } else if (response.isVideoStoped())
        {
            mHasFollow = response.getHas_focus() == 1;
            getStream(ViewerRoomResultCallback.class).bsShowViewerRoomResult(response);
        } else
        {
            quitRoom(true);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        final int dataType = msg.getDataType();

        // 10: 主播离开, 11: 主播回来, 7: 结束直播, 17: 停止直播
        if (10 == dataType)
        {
            getStream(ShowCreatorLeaveCallback.class).bsViewerShowCreatorLeave(true);
        } else if (11 == dataType)
        {
            getStream(ShowCreatorLeaveCallback.class).bsViewerShowCreatorLeave(false);
        } else if (7 == dataType)
        {
            FLogger.get(ViewerLogger.class).info("quitRoom MSG_END_VIDEO");

            // The flag must be set before quitRoom(false), or quitRoom would skip the result page.
            mShouldShowRoomResult = true;
            quitRoom(false);
            getStream(EndVideoCallback.class).bsEndVideo((CustomMsgEndVideo) msg.getData());
        } else if (17 == dataType)
        {
            final CustomMsgStopLive customMsgStopLive = (CustomMsgStopLive) msg.getData();
            // The tip is shown before quitting, using the description from the stop-live payload.
            getTipsCallback().bsShowTips(customMsgStopLive.getDesc());

            FLogger.get(ViewerLogger.class).info("quitRoom MSG_STOP_LIVE");
            quitRoom(true);
        }
    }

    private void setHasFollow(boolean hasFollow)
    {
        mHasFollow = hasFollow;
        getStream(FollowStateCallback.class).bsFollowStateChanged(hasFollow);
    }

    private void bindShowCreatorLeave(Video_get_videoResponse response)
    {
        ShowCreatorLeaveCallback showCreatorLeaveCallback = getStream(ShowCreatorLeaveCallback.class);
        // Example: live_in 1 with online_status 0 shows the leave banner; live_in 0 hides it
        // whatever the status.
        if (response.getLive_in() == 1)
        {
            showCreatorLeaveCallback.bsViewerShowCreatorLeave(response.getOnline_status() == 0);
        } else
        {
            showCreatorLeaveCallback.bsViewerShowCreatorLeave(false);
        }
    }

    /**
     * 加入房间
     */
    public final void joinRoom()
    {
        FLogger.get(ViewerLogger.class).info("joinRoom" + new FLogBuilder()
                .pair("roomId", getRoomId())
                .pair("mHasJoinRoom", mHasJoinRoom)
        );

        // A repeated join returns here without notifying listeners again.
        if (mHasJoinRoom)
        {
            return;
        } else
        {
            mHasJoinRoom = true;
        }

        getStream(ViewerJoinRoomCallback.class).bsViewerJoinRoom();
    }

    /**
     * 退出房间
     *
     * @param finish true-关闭房间页面
     */
    public void quitRoom(boolean finish)
    {
        FLogger.get(ViewerLogger.class).info("quitRoom" + new FLogBuilder()
                .pair("roomId", getRoomId())
                .pair("finish", finish)
                .pair("mHasJoinRoom", mHasJoinRoom)
                .pair("mShouldShowRoomResult", mShouldShowRoomResult)
        );

        // Only the quit notification depends on being joined; red-envelope dismissal and the
        // finish or result branch run on every call.
        if (mHasJoinRoom)
        {
            mHasJoinRoom = false;
            getStream(ViewerQuitRoomCallback.class).bsViewerQuitRoom();
        }

        RedEnvelopeDialogManager.getInstance().dismissAll();

        if (finish)
        {
            getStream(RoomBusiness.CloseRoomPageCallback.class).bsCloseRoomPage();
        } else
        {
            // Example: after message 7 the flag is true, so the result page is shown once and the
            // flag is cleared for later calls.
            if (mShouldShowRoomResult)
            {
                mShouldShowRoomResult = false;
                getStream(ViewerRoomResultCallback.class).bsShowViewerRoomResult();
            }
        }
    }

    /**
     * Returns silently when no user is stored. On success the sent message is handed to
     * notifyReceiveMsg, and send errors are ignored.
     */
    public void sendShareSuccessMsg()
    {
        final UserModel user = UserModelDao.query();
        if (user == null)
        {
            return;
        }

        final String groupId = getGroupId();

        final CustomMsgLiveMsg msg = new CustomMsgLiveMsg();
        msg.setDesc(user.getNick_name() + " 分享了主播");
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
                result.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String error)
            {

            }
        });
    }

    public void requestShareReward(String shareSdk)
    {
        LiveInterface.requestShareReward(getRoomId(), shareSdk, new AppRequestCallback<User_shareResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    getStream(RequestShareRewardCallback.class).bsViewerRequestShareRewardSuccess(getActModel());
                }
            }
        });
    }

    /**
     * Skipped until room info exists. The empty onSuccess leaves follow state to the
     * follow-success observer and to room info.
     */
    public void requestFollow()
    {
        if (getRoomInfo() == null)
        {
            return;
        }

        CommonInterface.requestFollow(getCreatorId(), getRoomId(), new AppRequestCallback<App_followActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FLogger.get(ViewerLogger.class).info("business destroy start" + new FLogBuilder().instance(this));

        // Cleared before quitRoom(false), so a pending end-video flag cannot show the result page
        // during destroy.
        mShouldShowRoomResult = false;
        quitRoom(false);

        mERequestFollowSuccessFEventObserver.unregister();
        mEUnLoginFEventObserver.unregister();
        mEImOnForceOfflineFEventObserver.unregister();

        mHasJoinRoom = false;
        // Unlike mHasJoinRoom, mHasFollow is not touched by quitRoom, so it is reset here.
        mHasFollow = false;

        FLogger.get(ViewerLogger.class).info("business destroy finish" + new FLogBuilder().instance(this));
    }
}
