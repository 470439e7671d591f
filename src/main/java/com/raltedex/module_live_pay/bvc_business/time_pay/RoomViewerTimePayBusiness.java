/*
 * Runs the viewer side of the real-time timed pay mode. For rooms with pay type 0, the room-info
 * interceptor covers the video, may start a preview, and asks whether to join at the room fee.
 * Polling through requestPayWatch on a 30-second looper is started by agreeing to join, a
 * start-pay message, the end of the will-pay countdown, or a balance increase while the recharge
 * tip shows. processPayWatch turns each pay-watch reply into covering, play, recharge, low-balance
 * and countdown actions. Quitting the room or destroying stops the looper and unregisters the
 * balance observer registered in init.
 */
package com.raltedex.module_live_pay.bvc_business.time_pay;

import android.text.TextUtils;

import com.raltedex.live.event.EUpdateUserDiamonds;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live_pay.bvc_business.RoomViewerPayBusiness;
import com.raltedex.module_live_pay.model.RequestPayWatchResponse;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;

/**
 * 观众端实时计时的付费模式
 */
public class RoomViewerTimePayBusiness extends RoomViewerPayBusiness
{
    public RoomViewerTimePayBusiness(String tag)
    {
        super(tag);
        // mLooper is declared further down, but field initializers run before the constructor
        // body, so it is already created here.
        mLooper.setInterval(30 * 1000);
    }

    @Override
    public void init()
    {
        super.init();
        // Registered only here, and unregistered in both onViewerQuitRoom and onDestroy.
        mEUpdateUserDiamondsObserver.register();
    }

    /**
     * One looper is shared by every trigger. startLooper hands it a new task each time, and
     * stopLooper stops it.
     */
    private final FLooper mLooper = new FSimpleLooper();

    public interface Callback extends FStream
    {
        void bsShowLowDiamonds(RequestPayWatchResponse response);

        void bsShowWhetherJoin(int price);

        void bsRequestRoomInfo();
    }

    public interface PayInfoCallback extends FStream
    {
        void bsShowPayModeInfo(RequestPayWatchResponse response);
    }

    public interface PlayControlCallback extends FStream
    {
        void bsStartPlay();

        void bsStopPlay();
    }

    public interface RechargeCallback extends FStream
    {
        /**
         * 是否正在显示充值Tips
         */
        boolean bsIsRechargeTipsShowing();

        void bsShowRechargeTips(RequestPayWatchResponse response);

        void bsHideRechargeTips();
    }

    public interface WillPayCallback extends FStream
    {
        void bsUpdateWillPayCountDown(long leftTime);
    }

    /**
     * 余额有更新的时候判断是否需要隐藏充值提示
     */
    private final FEventObserver<EUpdateUserDiamonds> mEUpdateUserDiamondsObserver = new FEventObserver<EUpdateUserDiamonds>()
    {
        @Override
        public void onEvent(EUpdateUserDiamonds event)
        {
            // Balance changes are ignored unless the recharge tip is showing.
            if (getStream(RechargeCallback.class).bsIsRechargeTipsShowing())
            {
                final long oldDiamonds = event.oldDiamonds;
                final long newDiamonds = event.newDiamonds;
                FLogger.get(ViewerLogger.class).info("time pay receive EUpdateUserDiamonds event" + new FLogBuilder()
                        .pair("oldDiamonds", oldDiamonds)
                        .pair("newDiamonds", newDiamonds)
                );

                // Example: old 10, new 50 hides the tip and restarts polling. Old 50, new 10, or
                // equal values, do nothing.
                if (newDiamonds > oldDiamonds) //增加余额
                {
                    getStream(RechargeCallback.class).bsHideRechargeTips();
                    startLooper();
                }
            }
        }
    };

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        // This message type starts polling. Other messages only get the base handling.
        if (msg.getDataType() == CustomMsgType.MSG_START_PAY_MODE) // 观众收到开始付费消息
        {
            FLogger.get(ViewerLogger.class).info("time pay receive pay start");
            startLooper();
        }
    }

    @Override
    public void agreeJoinWatch()
    {
        super.agreeJoinWatch();
        FLogger.get(ViewerLogger.class).info("time pay agreeJoinWatch");
        // Polling starts after the base handling of the agreement.
        startLooper();
    }

    @Override
    public void rejectJoinWatch()
    {
        super.rejectJoinWatch();
        // Rejecting starts no polling. The video stays as the interceptor or an earlier reply left
        // it.
        FLogger.get(ViewerLogger.class).info("time pay rejectJoinWatch");
    }

    @Override
    protected void processPayWatch(final RequestPayWatchResponse response, boolean isAgreePay)
    {
        FLogger.get(ViewerLogger.class).info("time pay processPayWatch" + new FLogBuilder()
                .pair("on_live_pay", response.getOn_live_pay())
                .pair("is_recharge", response.getIs_recharge())
                .pair("isAgreePay", isAgreePay)
        );

        // Pay info is pushed for every reply, before the branch below.
        getStream(PayInfoCallback.class).bsShowPayModeInfo(response);

        // With on_live_pay 1 and the viewer agreed: is_recharge 1 covers the video, stops play and
        // shows the recharge tip. Otherwise it uncovers, plays, and warns if is_diamonds_low is 1.
        // Without agreement it covers, stops and asks again with live_fee. Any other on_live_pay
        // value uncovers and starts the will-pay countdown, and plays only if the viewer agreed.
        if (response.getOn_live_pay() == 1)
        {
            if (isAgreePay)
            {
                if (response.getIs_recharge() == 1) // 需要充值
                {
                    FLogger.get(ViewerLogger.class).info("time pay bsShowCovering true");
                    getStream(CoveringCallback.class).bsShowCovering(true);
                    tryStopPlay();

                    FLogger.get(ViewerLogger.class).info("time pay bsShowRechargeTips" + new FLogBuilder()
                            .pair("msg", response.getMsg())
                    );
                    getStream(RechargeCallback.class).bsShowRechargeTips(response);
                } else // 不需要充值
                {
                    FLogger.get(ViewerLogger.class).info("time pay bsShowCovering false");
                    getStream(CoveringCallback.class).bsShowCovering(false);
                    tryStartPlay();

                    if (response.getIs_diamonds_low() == 1) // 钻石余额不足
                    {
                        FLogger.get(ViewerLogger.class).info("time pay bsShowLowDiamonds" + new FLogBuilder()
                                .pair("msg", response.getMsg())
                        );
                        getStream(Callback.class).bsShowLowDiamonds(response);
                    }
                }
            } else
            {
                FLogger.get(ViewerLogger.class).info("time pay bsShowCovering true");
                getStream(CoveringCallback.class).bsShowCovering(true);
                tryStopPlay();

                FLogger.get(ViewerLogger.class).info("time pay bsShowWhetherJoin");
                getStream(Callback.class).bsShowWhetherJoin(response.getLive_fee());
            }
        } else
        {
            FLogger.get(ViewerLogger.class).info("time pay bsShowCovering false");
            getStream(CoveringCallback.class).bsShowCovering(false);

            final int countDown = response.getCount_down();
            FLogger.get(ViewerLogger.class).info("time pay startWillPayCountDown" + new FLogBuilder()
                    .pair("countDown", countDown)
            );
            // When this countdown reaches zero, onWillPayCountDown restarts polling.
            startWillPayCountDown(countDown);

            if (isAgreePay)
            {
                tryStartPlay();
            }
        }
    }

    @Override
    protected void onViewerQuitRoom()
    {
        // Leaving the room stops both the balance reaction and the polling.
        mEUpdateUserDiamondsObserver.unregister();
        stopLooper();
    }

    public interface PreviewCallback extends FStream
    {
        void bsUpdatePreviewCountDown(long leftTime);

        /**
         * Starts the preview stream. The interceptor then sets the preview time, whose ticks come
         * through onPreviewCountDown.
         */
        void bsStartPreviewWatch(Video_get_videoResponse roomInfo);

    }

    public interface CoveringCallback extends FStream
    {
        /**
         * @param covering false-隐藏，true-显示
         */
        void bsShowCovering(boolean covering);
    }

    @Override
    protected void onPreviewCountDown(long leftTime)
    {
        FLogger.get(ViewerLogger.class).info("time pay onPreviewCountDown" + new FLogBuilder()
                .pair("leftTime", leftTime)
        );

        getStream(PreviewCallback.class).bsUpdatePreviewCountDown(leftTime);
    }

    @Override
    protected void onWillPayCountDown(final long leftTime)
    {
        FLogger.get(ViewerLogger.class).info("time pay onWillPayCountDown" + new FLogBuilder()
                .pair("leftTime", leftTime)
        );

        getStream(WillPayCallback.class).bsUpdateWillPayCountDown(leftTime);

        // Once the countdown runs out, polling starts so the next reply reflects the pay state.
        if (leftTime <= 0)
        {
            startLooper();
        }
    }

    @Override
    protected void processRoomInfoSuccess(Video_get_videoResponse response)
    {
        if (response.getLive_pay_type() == 0)
        {
            FLogger.get(ViewerLogger.class).info("time pay processRoomInfoSuccess");
            // agreeJoinWatch also starts the polling looper.
            agreeJoinWatch();
        }
    }

    @Override
    protected boolean processRoomInfoInterceptor(Video_get_videoResponse response)
    {
        // True only for pay type 0, marking the room info as handled here. Other types return
        // false untouched.
        boolean result = false;

        if (response.getLive_pay_type() == 0) // 按实时计时模式处理
        {
            FLogger.get(ViewerLogger.class).info("time pay processRoomInfoInterceptor");
            FLogger.get(ViewerLogger.class).info("time pay bsShowCovering true");
            getStream(CoveringCallback.class).bsShowCovering(true);

            // The preview starts only when preview_play_url is non-empty. Its length comes from
            // the reply's countdown.
            if (!TextUtils.isEmpty(response.getPreview_play_url())) // 有预览链接
            {
                FLogger.get(ViewerLogger.class).info("time pay bsStartPreviewWatch");
                getStream(PreviewCallback.class).bsStartPreviewWatch(response);
                setPreviewTime(response.getCountdown());
            }

            FLogger.get(ViewerLogger.class).info("time pay bsShowWhetherJoin");
            // The join question is asked whether or not a preview started.
            getStream(Callback.class).bsShowWhetherJoin(response.getLive_fee());

            result = true;
        }

        return result;
    }

    @Override
    protected void startPlayImpl()
    {
        FLogger.get(ViewerLogger.class).info("time pay bsStartPlay");
        // Listeners do the actual playing. tryStartPlay and tryStopPlay in the base decide when
        // this runs.
        getStream(PlayControlCallback.class).bsStartPlay();
    }

    @Override
    protected void stopPlayImpl()
    {
        FLogger.get(ViewerLogger.class).info("time pay bsStopPlay");
        getStream(PlayControlCallback.class).bsStopPlay();
    }

    @Override
    protected void requestRoomInfoImpl()
    {
        FLogger.get(ViewerLogger.class).info("time pay bsRequestRoomInfo");
        // Room info is fetched by listeners, not by this class.
        getStream(Callback.class).bsRequestRoomInfo();
    }

    private void startLooper()
    {
        FLogger.get(ViewerLogger.class).info("time pay startLooper");
        mLooper.start(new Runnable()
        {
            @Override
            public void run()
            {
                // Each looper tick sends one pay-watch request through the base class.
                requestPayWatch();
            }
        });
    }

    private void stopLooper()
    {
        // The isStarted guard means calls from both onViewerQuitRoom and onDestroy stop and log
        // only once.
        if (mLooper.isStarted())
        {
            FLogger.get(ViewerLogger.class).info("time pay stopLooper");
            mLooper.stop();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Repeats the quit-room cleanup in case the business is destroyed without a room quit.
        mEUpdateUserDiamondsObserver.unregister();
        stopLooper();
    }
}
