/*
 * Runs the streamer side of a live room. joinRoom starts a repeating heartbeat that gathers video
 * quality data from a stream listener and posts it to the server. quitRoom stops that heartbeat,
 * starts the end-video request, notifies listeners, and then either shows the result page or
 * closes the room page. Quitting is triggered by a logout event, an IM force-offline event, a
 * failed room-info response, the stop-live message, or onDestroy. mHasJoinRoom makes join and quit
 * idempotent, and mShouldShowRoomResult keeps the result page to at most one showing per join.
 * init must run first so the event observers are registered, and onDestroy unregisters them.
 */
package com.raltedex.module_live.room.module_page.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.event.ECreateLiveSuccess;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.model.ShareModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.event.EUnLogin;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.CreatorHeartbeatData;
import com.raltedex.module_live.model.VideoQualityData;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.raltedex.module_live.model.Video_monitorResponse;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.handler.EndVideoHandler;
import com.raltedex.module_live.room.module_page.bvc_business.handler.UpdateLiveStateHandler;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;

import java.util.UUID;

/**
 * 房间-主播端bvc_business
 */
public final class RoomCreatorBusiness extends BaseRoomBusiness
{
    /**
     * Notified by joinRoom only on the first call after a quit, once the heartbeat looper has been
     * started.
     */
    public interface CreatorJoinRoomCallback extends FStream
    {
        /**
         * 加入房间
         */
        void bsCreatorJoinRoom();
    }

    /**
     * Notified by quitRoom only while joined, after the heartbeat is stopped and the end-video
     * request has been started.
     */
    public interface CreatorQuitRoomCallback extends FStream
    {
        /**
         * 退出房间
         */
        void bsCreatorQuitRoom();
    }

    /**
     * Fired at most once per join, and only when quitRoom runs with finish false.
     */
    public interface CreatorRoomResultCallback extends FStream
    {
        /**
         * 显示房间结果页
         */
        void bsShowCreatorRoomResult();
    }

    /**
     * Queried on every heartbeat tick; the returned object becomes liveQualityData of the request
     * body.
     */
    public interface GetCreatorHeartbeatDataCallback extends FStream
    {
        /**
         * 获取主播心跳数据
         */
        VideoQualityData bsGetVideoQualityData();
    }

    /**
     * Reached only on a successful heartbeat request; on error the tick only logs.
     */
    public interface RequestHeartbeatCallback extends FStream
    {
        /**
         * 主播请求心跳完成
         */
        void bsCreatorRequestHeartbeatComplete(Video_monitorResponse response);
    }

    /**
     * Fired only on a real state change while joined, so repeated leave or comeback calls do not
     * notify twice.
     */
    public interface CreatorStateCallback extends FStream
    {
        /**
         * 主播离开
         */
        void bsCreatorStateLeave();

        /**
         * 主播回来
         */
        void bsCreatorStateComeback();
    }

    /**
     * Relayed from the EndVideoHandler callback that getEndVideoHandler installs.
     */
    public interface RequestEndVideoCallback extends FStream
    {
        /**
         * 请求房间结果成功
         *
         * @param response
         */
        void bsCreatorRequestEndVideoSuccess(Video_end_videoResponse response);
    }

    /**
     * Called from onRoomInfoChanged when an OK response carries a non-empty share type and a
     * non-null share model.
     */
    public interface CreatorShareToThirdPartyCallback extends FStream
    {
        /**
         * 主播分享主播到第三方
         *
         * @param shareType
         * @param share
         */
        void bsCreatorShareToThirdParty(String shareType, ShareModel share);
    }

    /**
     * Set up with an interval in startHeartbeat; it is started by joinRoom and stopped by
     * quitRoom.
     */
    private final FLooper mHeartbeatLooper = new FSimpleLooper();

    private final Runnable mHeartbeatRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            VideoQualityData videoQualityData = getStream(GetCreatorHeartbeatDataCallback.class).bsGetVideoQualityData();

            CreatorHeartbeatData creatorHeartbeatData = new CreatorHeartbeatData();
            creatorHeartbeatData.liveQualityData = videoQualityData;

            final FLogger creatorLogger = FLogger.get(CreatorLogger.class);
            // A fresh UUID per tick ties this request log line to its matching success or error
            // line.
            final String uuid = UUID.randomUUID().toString();
            creatorLogger.info("requestHeartbeat" + new FLogBuilder().uuid(uuid));

            LiveInterface.requestHeartbeat(getRoomId(), creatorHeartbeatData, new AppRequestCallback<Video_monitorResponse>(getHttpTag())
            {
                @Override
                public void onSuccess()
                {
                    creatorLogger.info("requestHeartbeat onSuccess" + new FLogBuilder()
                            .pair("status", getActModel().getStatus())
                            .pair("msg", getActModel().getError())
                            .uuid(uuid)
                    );
                    getStream(RequestHeartbeatCallback.class).bsCreatorRequestHeartbeatComplete(getActModel());
                }

                @Override
                public void onError(Exception e)
                {
                    // super.onError runs first so the base callback's own error handling is kept
                    // before this log line.
                    super.onError(e);
                    creatorLogger.severe("requestHeartbeat onError" + new FLogBuilder()
                            .pair("exception", e)
                            .uuid(uuid)
                    );
                }
            });
        }
    };

    private final FEventObserver<EUnLogin> mEUnLoginFEventObserver = new FEventObserver<EUnLogin>()
    {
        @Override
        public void onEvent(EUnLogin event)
        {
            FLogger.get(CreatorLogger.class).info("quitRoom un login event");
            // finish true closes the room page, so no result page is shown on logout.
            quitRoom(true);
        }
    };

    private final FEventObserver<EImOnForceOffline> mEImOnForceOfflineFEventObserver = new FEventObserver<EImOnForceOffline>()
    {
        @Override
        public void onEvent(EImOnForceOffline event)
        {
            FLogger.get(CreatorLogger.class).info("quitRoom IM force offline event");
            // finish false keeps the page open, so if a join was active and the result flag is
            // still set, the result page is shown.
            quitRoom(false);
        }
    };

    /**
     * Set true only by joinRoom, and cleared by quitRoom and onDestroy.
     */
    private boolean mHasJoinRoom;
    /**
     * Set on each join and cleared once the result page is shown or in onDestroy.
     */
    private boolean mShouldShowRoomResult;
    /**
     * Tracks whether the last state sent was leave, so leave and comeback alternate.
     */
    private boolean mIsCreatorLeave;
    /**
     * Created lazily by getStateHandler with the room id current at first use, then reused.
     */
    private UpdateLiveStateHandler mStateHandler;
    private EndVideoHandler mEndVideoHandler;

    public RoomCreatorBusiness(String tag)
    {
        super(tag);
        FLogger.get(CreatorLogger.class).info("business create" + new FLogBuilder().instance(this));
    }

    @Override
    public void init()
    {
        super.init();
        mEUnLoginFEventObserver.register();
        mEImOnForceOfflineFEventObserver.register();
    }

    public boolean hasJoinRoom()
    {
        return mHasJoinRoom;
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);

        // A non-OK response quits with finish true; the page is closed even when no join happened,
        // because quitRoom's finish branch ignores mHasJoinRoom.
        if (response.isOk())
        {
            final String shareType = response.getShare_type();
            final ShareModel share = response.getShare();
            if (!TextUtils.isEmpty(shareType) && share != null)
            {
                getStream(CreatorShareToThirdPartyCallback.class).bsCreatorShareToThirdParty(shareType, share);
            }
        } else
        {
            quitRoom(true);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        // 17: 停止直播消息
        if (17 == msg.getDataType())
        {
            FLogger.get(CreatorLogger.class).info("quitRoom receive MSG_STOP_LIVE");
            quitRoom(true);
        }
    }

    /**
     * 加入房间
     */
    public void joinRoom()
    {
        FLogger.get(CreatorLogger.class).info("joinRoom" + new FLogBuilder()
                .pair("roomId", getRoomId())
                .pair("mHasJoinRoom", mHasJoinRoom)
        );

        // A second join returns here without restarting the heartbeat or notifying again.
        if (mHasJoinRoom)
        {
            return;
        } else
        {
            mHasJoinRoom = true;
        }

        mShouldShowRoomResult = true;
        startHeartbeat();
        getStream(CreatorJoinRoomCallback.class).bsCreatorJoinRoom();
    }

    /**
     * 退出房间
     *
     * @param finish true-关闭房间页面
     */
    public void quitRoom(final boolean finish)
    {
        FLogger.get(CreatorLogger.class).info("quitRoom" + new FLogBuilder()
                .pair("roomId", getRoomId())
                .pair("finish", finish)
                .pair("mHasJoinRoom", mHasJoinRoom)
                .pair("mShouldShowRoomResult", mShouldShowRoomResult)
        );

        // Example: joinRoom then quitRoom(false) stops the heartbeat, starts end-video, notifies
        // the quit, and shows the result once. A second quitRoom(false) does nothing, while
        // quitRoom(true) after that still closes the page.
        if (mHasJoinRoom)
        {
            mHasJoinRoom = false;

            stopHeartbeat();
            getEndVideoHandler().start();

            getStream(CreatorQuitRoomCallback.class).bsCreatorQuitRoom();

            if (!finish)
            {
                if (mShouldShowRoomResult)
                {
                    mShouldShowRoomResult = false;
                    getStream(CreatorRoomResultCallback.class).bsShowCreatorRoomResult();
                }
            }
        }

        if (finish)
        {
            getStream(RoomBusiness.CloseRoomPageCallback.class).bsCloseRoomPage();
        }
    }

    private void startHeartbeat()
    {
        // Example: monitor_second 3 gives 3000 ms; a missing init model or a value of 0 or below
        // falls back to 5000 ms. 1000L makes the product a long.
        long interval = 0;
        final InitActModel initActModel = InitActModelDao.query();
        if (initActModel != null)
        {
            interval = initActModel.getMonitor_second() * 1000L;
        }

        //如果返回的时间不大于0 新使用默认的5秒间隔
        if (interval <= 0)
        {
            interval = 5000;
        }

        mHeartbeatLooper.setInterval(interval);
        mHeartbeatLooper.start(mHeartbeatRunnable);

        FLogger.get(CreatorLogger.class).info("startHeartbeat" + new FLogBuilder()
                .pair("time", interval)
        );
    }

    private void stopHeartbeat()
    {
        // The check makes stop a no-op when the looper was never started, and logs only a real
        // stop.
        if (mHeartbeatLooper.isStarted())
        {
            mHeartbeatLooper.stop();

            FLogger.get(CreatorLogger.class).info("stopHeartbeat");
        }
    }

    private UpdateLiveStateHandler getStateHandler()
    {
        if (mStateHandler == null)
        {
            mStateHandler = new UpdateLiveStateHandler(getRoomId());
        }
        return mStateHandler;
    }

    /**
     * 请求主播创建房间失败
     */
    public void requestCreateLiveFailed()
    {
        FLogger.get(CreatorLogger.class).info("requestCreateLiveFailed");

        // Does not depend on mHasJoinRoom; it only reports the fail state through the state
        // handler.
        getStateHandler().updateLiveState(UpdateLiveStateHandler.LiveState.fail);
    }

    /**
     * 请求主播创建房间成功
     */
    public void requestCreateLiveSuccess()
    {
        FLogger.get(CreatorLogger.class).info("requestCreateLiveSuccess");

        getStateHandler().updateLiveState(UpdateLiveStateHandler.LiveState.success);
        ECreateLiveSuccess event = new ECreateLiveSuccess();
        // Posted on the default event bus after the state handler has been told of success.
        FEventBus.getDefault().post(event);
    }

    public void notifyCreatorLeave()
    {
        FLogger.get(CreatorLogger.class).info("notifyCreatorLeave" + new FLogBuilder()
                .pair("mHasJoinRoom", mHasJoinRoom)
                .pair("mIsCreatorLeave", mIsCreatorLeave)
        );

        // Ignored before a join, or when leave was already reported.
        if (mHasJoinRoom && !mIsCreatorLeave)
        {
            mIsCreatorLeave = true;
            getStateHandler().updateLiveState(UpdateLiveStateHandler.LiveState.leave);
            getStream(CreatorStateCallback.class).bsCreatorStateLeave();
        }
    }

    public void notifyCreatorComeback()
    {
        FLogger.get(CreatorLogger.class).info("notifyCreatorComeback" + new FLogBuilder()
                .pair("mHasJoinRoom", mHasJoinRoom)
                .pair("mIsCreatorLeave", mIsCreatorLeave)
        );

        // Runs only after a reported leave, so a comeback without a prior leave is dropped.
        if (mHasJoinRoom && mIsCreatorLeave)
        {
            mIsCreatorLeave = false;
            getStateHandler().updateLiveState(UpdateLiveStateHandler.LiveState.comeback);
            getStream(CreatorStateCallback.class).bsCreatorStateComeback();
        }
    }

    private EndVideoHandler getEndVideoHandler()
    {
        if (mEndVideoHandler == null)
        {
            mEndVideoHandler = new EndVideoHandler(getRoomId());
            // The callback is installed once, on creation; onDestroy later clears it.
            mEndVideoHandler.setCallback(new EndVideoHandler.Callback()
            {
                @Override
                public void onRequestEndVideoSuccess(Video_end_videoResponse response)
                {
                    getStream(RequestEndVideoCallback.class).bsCreatorRequestEndVideoSuccess(response);
                }
            });
        }
        return mEndVideoHandler;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FLogger.get(CreatorLogger.class).info("business destroy start" + new FLogBuilder().instance(this));

        // Cleared before quitRoom(false), so destroying the page stops the heartbeat and starts
        // end-video but never shows the result page.
        mShouldShowRoomResult = false;
        quitRoom(false);

        if (mEndVideoHandler != null)
        {
            // Clears the callback installed in getEndVideoHandler; the handler object itself stays
            // referenced.
            mEndVideoHandler.setCallback(null);
        }

        mEUnLoginFEventObserver.unregister();
        mEImOnForceOfflineFEventObserver.unregister();

        mHasJoinRoom = false;
        // mHasJoinRoom is already false after quitRoom; mIsCreatorLeave is reset only here.
        mIsCreatorLeave = false;

        FLogger.get(CreatorLogger.class).info("business destroy finish" + new FLogBuilder().instance(this));
    }
}
