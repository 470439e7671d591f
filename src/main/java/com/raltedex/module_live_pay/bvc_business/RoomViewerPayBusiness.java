/*
 * Base for a viewer's paid-live flow. A priority-1 room-info listener clears the room-info flag
 * for unpaid pay rooms and may stop further dispatch; onRoomInfoChanged sets the flag on OK
 * replies and hands pay rooms to the subclass. tryStartPlay and tryStopPlay act only while that
 * flag is set, and tryStartPlay otherwise requests room info again. requestPayWatch sends the
 * viewer's agree or reject choice through a retry handler, saves the returned diamonds and passes
 * the reply on. Preview and will-pay countdowns report remaining time. Quitting the room or
 * onDestroy cancels the request and stops both timers.
 */
package com.raltedex.module_live_pay.bvc_business;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live_pay.common.LivePayInterface;
import com.raltedex.module_live_pay.model.RequestPayWatchResponse;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.retry.FRetryHandler;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.extend.FCountDownTimer;

public abstract class RoomViewerPayBusiness extends BaseRoomBusiness
{
    public RoomViewerPayBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        super.init();
        // The room-info listener is registered with priority 1, which orders it among other
        // RoomInfoCallback listeners; its breakDispatch can stop delivery to listeners dispatched
        // after it.
        FStreamManager.getInstance().register(mRoomInfoCallback).setPriority(1);
        FStreamManager.getInstance().register(mViewerQuitRoomCallback);
    }

    //---------- 房间信息处理相关 start ----------

    private boolean mIsRoomInfoSuccess;

    /**
     * Called only for an OK, pay, not-paid-over reply; returning true stops that room-info event
     * from reaching further listeners.
     */
    protected abstract boolean processRoomInfoInterceptor(Video_get_videoResponse response);

    protected abstract void processRoomInfoSuccess(Video_get_videoResponse response);

    protected abstract void requestRoomInfoImpl();

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);
        // The flag is set for any OK reply, pay room or not; only a reply with is_live_pay of 1
        // reaches processRoomInfoSuccess.
        if (response.isOk())
        {
            mIsRoomInfoSuccess = true;
            if (response.getIs_live_pay() == 1)
            {
                processRoomInfoSuccess(response);
            }
        }
    }

    protected final void tryStartPlay()
    {
        if (mIsRoomInfoSuccess)
        {
            // startPlayImpl runs only after a tryStopPlay has set mIsPlayStopped. For example, the
            // calls start, stop, start run startPlayImpl once, on the second start, because the
            // flag starts as false.
            if (mIsPlayStopped)
            {
                mIsPlayStopped = false;
                startPlayImpl();
            }
        } else
        {
            // Without room info, this call asks for room info and does not start playback itself.
            requestRoomInfoImpl();
        }
    }

    protected abstract void startPlayImpl();

    protected final void tryStopPlay()
    {
        // Does nothing until room info has succeeded, so mIsPlayStopped stays false and a later
        // tryStartPlay will not call startPlayImpl.
        if (mIsRoomInfoSuccess)
        {
            mIsPlayStopped = true;
            stopPlayImpl();
        }
    }

    protected abstract void stopPlayImpl();

    //---------- 房间信息处理相关 end ----------


    //---------- 付费看直播接口请求相关 start ----------
    private boolean mIsAgreePay = false;

    /**
     * 处理接口结果
     *
     * @param response
     * @param isAgreePay
     */
    protected abstract void processPayWatch(RequestPayWatchResponse response, boolean isAgreePay);

    /**
     * 同意计费
     */
    public void agreeJoinWatch()
    {
        mIsAgreePay = true;
    }

    /**
     * 拒绝计费
     */
    public void rejectJoinWatch()
    {
        mIsAgreePay = false;
    }

    /**
     * One handler is reused. cancel before start drops the attempt in flight, so only the newest
     * choice is sent.
     */
    protected final void requestPayWatch()
    {
        if (mRequestPayWatchHandler == null)
        {
            mRequestPayWatchHandler = new RequestPayWatchHandler();
        }
        mRequestPayWatchHandler.cancel();
        mRequestPayWatchHandler.start();
    }

    private final class RequestPayWatchHandler extends FRetryHandler
    {
        private RequestHandler mRequestHandler;

        public RequestPayWatchHandler()
        {
            super(3);
        }

        @Override
        protected void cancelLoadSession()
        {
            super.cancelLoadSession();
            // The cancel also stops the HTTP request of the current attempt, not just the retry
            // session.
            if (mRequestHandler != null)
            {
                mRequestHandler.cancel();
                mRequestHandler = null;
            }
        }

        @Override
        protected void onRetry(final FRetryHandler.LoadSession session)
        {
            session.onLoading();
            // The choice is captured when the attempt starts, so processPayWatch gets the value
            // that was sent even if agreeJoinWatch or rejectJoinWatch runs in between.
            final boolean agreePay = mIsAgreePay;
            mRequestHandler = LivePayInterface.requestPayWatch(getRoomId(), agreePay, new AppRequestCallback<RequestPayWatchResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        // An OK reply finishes the session. A reply that is not OK, or an error,
                        // reports onLoadError to the retry handler instead.
                        session.onLoadFinish();
                        final long diamonds = getActModel().getDiamonds();
                        FLogger.get(ViewerLogger.class).info("pay requestPayWatch" +
                                new FLogBuilder().
                                        pair("userDiamonds", diamonds));

                        saveDiamonds(diamonds);
                        processPayWatch(getActModel(), agreePay);
                    } else
                    {
                        session.onLoadError();
                    }
                }

                @Override
                public void onError(Exception error)
                {
                    super.onError(error);
                    session.onLoadError();
                }

                @Override
                public void onCancel()
                {
                    super.onCancel();
                    // A cancelled request finishes the session instead of reporting an error.
                    session.onLoadFinish();
                }

                @Override
                public void onFinish()
                {
                    super.onFinish();
                    // The reference is cleared after each finish, so cancelLoadSession only
                    // cancels a request that is still running.
                    mRequestHandler = null;
                }
            });
        }
    }

    private void saveDiamonds(long diamonds)
    {
        // A negative balance is not stored, so -1 leaves the saved user unchanged, while 0 is
        // saved.
        if (diamonds >= 0)
        {
            final UserModel user = UserModelDao.query();
            if (user != null)
            {
                user.setDiamonds(diamonds);
                UserModelDao.insertOrUpdate(user);
            }
        }
    }

    private RequestPayWatchHandler mRequestPayWatchHandler;

    private void cancelRequestPayWatchHandler()
    {
        if (mRequestPayWatchHandler != null)
        {
            mRequestPayWatchHandler.cancel();
            // The handler is nulled, so the next requestPayWatch builds a fresh one.
            mRequestPayWatchHandler = null;
        }
    }


    //---------- 付费看直播接口请求相关 end ----------

    //---------- 免费试看相关 start ----------

    private int mPreviewTime;

    protected abstract void onPreviewCountDown(long millisUntilFinished);

    protected void setPreviewTime(int time)
    {
        mPreviewTime = time;
    }

    public final void startPreviewTimer()
    {
        // A preview time of 0 or less starts no timer; time is in seconds, so 30 gives 30000 ms
        // with one-second ticks.
        if (mPreviewTime > 0)
        {
            mPreviewCountDownTimer.start(mPreviewTime * 1000, 1000);
        }
    }

    public final void stopPreviewTimer()
    {
        mPreviewCountDownTimer.stop();
    }

    private final FCountDownTimer mPreviewCountDownTimer = new FCountDownTimer()
    {
        @Override
        protected void onTick(long millisUntilFinished)
        {
            onPreviewCountDown(millisUntilFinished);
        }

        @Override
        protected void onFinish()
        {
            // Reports 0 when the preview ends, so the subclass handles expiry in the same method.
            onPreviewCountDown(0);
        }
    };

    //---------- 免费试看相关 end ----------

    //---------- 直播前计费相关 start ----------
    protected abstract void onWillPayCountDown(long millisUntilFinished);

    protected final void startWillPayCountDown(int interval)
    {
        // Unlike the creator side, a non-positive interval starts no countdown here.
        if (interval > 0)
        {
            mWillPayCountDownTimer.start(interval * 1000, 1000);
        }
    }

    private void stopWillPayCountDown()
    {
        mWillPayCountDownTimer.stop();
    }


    private final FCountDownTimer mWillPayCountDownTimer = new FCountDownTimer()
    {
        @Override
        protected void onTick(long millisUntilFinished)
        {
            onWillPayCountDown(millisUntilFinished);
        }

        @Override
        protected void onFinish()
        {
            onWillPayCountDown(0);
        }
    };

    //---------- 直播前计费相关 end ----------

    //---------- 播放控制相关 start ----------
    private boolean mIsPlayStopped = false;

    //---------- 播放控制相关 end ----------

    //---------- 房间信息监听 start ----------
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse response)
        {
            // Only a pay room (is_live_pay 1) that is not paid over (is_pay_over 0) clears the
            // flag, so the play methods treat room info as missing until onRoomInfoChanged next
            // sees an OK reply.
            if (response.isOk() && response.getIs_live_pay() == 1 && response.getIs_pay_over() == 0)
            {
                mIsRoomInfoSuccess = false;

                if (processRoomInfoInterceptor(response))
                {
                    // breakDispatch stops this RoomInfoCallback event from reaching listeners
                    // dispatched after this one.
                    FStreamManager.getInstance().getConnection(this).breakDispatch(RoomBusiness.RoomInfoCallback.class);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> item)
        {
            return getTag();
        }
    };
    //---------- 房间信息监听 end ----------

    //---------- 观众退出房间 start ----------

    /**
     * 观众退出房间事件
     */
    protected abstract void onViewerQuitRoom();

    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            // The pay request and both timers are stopped before the subclass is told the viewer
            // quit.
            cancelRequestPayWatchHandler();
            stopPreviewTimer();
            stopWillPayCountDown();
            onViewerQuitRoom();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> item)
        {
            return getTag();
        }
    };

    //---------- 观众退出房间 end ----------

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        cancelRequestPayWatchHandler();

        stopPreviewTimer();
        stopWillPayCountDown();
        // The pay choice is reset to rejected, and the flags below go back to their starting
        // values.
        mIsAgreePay = false;

        // These unregister calls pair with the two registrations made in init.
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        FStreamManager.getInstance().unregister(mViewerQuitRoomCallback);

        mIsRoomInfoSuccess = false;
        mIsPlayStopped = false;
    }
}
