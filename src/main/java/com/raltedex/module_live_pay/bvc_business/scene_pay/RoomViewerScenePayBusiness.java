/*
 * Viewer-side handling of scene pay. Room info with pay type 1 is intercepted: the video is
 * covered, a preview may start with its own countdown, and the viewer is asked whether to pay.
 * Agreeing, a scene-pay start message, the will-pay countdown reaching zero, or a diamond increase
 * while recharge tips are showing all call requestPayWatch, and processPayWatch turns the reply
 * into covering, playback, recharge and countdown actions. All UI work goes through typed streams
 * from getStream. The diamond observer is live only between init and onDestroy.
 */
package com.raltedex.module_live_pay.bvc_business.scene_pay;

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
import com.sd.lib.stream.FStream;

public class RoomViewerScenePayBusiness extends RoomViewerPayBusiness
{
    public RoomViewerScenePayBusiness(String tag)
    {
        super(tag);
    }

    /**
     * Reacts to diamond balance changes only while recharge tips are showing; for example 100 to
     * 150 hides the tips and retries, while an equal or lower balance does nothing.
     */
    private final FEventObserver<EUpdateUserDiamonds> mEUpdateUserDiamondsObserver = new FEventObserver<EUpdateUserDiamonds>()
    {
        @Override
        public void onEvent(EUpdateUserDiamonds event)
        {
            if (getStream(RechargeCallback.class).bsIsRechargeTipsShowing())
            {
                final long oldDiamonds = event.oldDiamonds;
                final long newDiamonds = event.newDiamonds;
                FLogger.get(ViewerLogger.class).info("scene pay receive EUpdateUserDiamonds event" + new FLogBuilder()
                        .pair("oldDiamonds", oldDiamonds)
                        .pair("newDiamonds", newDiamonds));

                if (newDiamonds > oldDiamonds)
                {
                    // 钻石增加，说明充值成功
                    getStream(RechargeCallback.class).bsHideRechargeTips();

                    // 再次请求付费观看
                    requestPayWatch();
                }
            }
        }
    };

    @Override
    public void init()
    {
        super.init();
        // Registration is paired with the unregister in onDestroy; without it a recharge would not
        // resume playback.
        mEUpdateUserDiamondsObserver.register();
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        // Base message handling runs first, then only the scene-pay start message type triggers a
        // pay-watch request.
        super.onReceiveMsg(msg);

        // 40: 付费开始消息
        if (msg.getDataType() == CustomMsgType.MSG_START_SCENE_PAY_MODE)
        {
            FLogger.get(ViewerLogger.class).info("scene pay receive pay start");

            // 付费开始，进行付费观看接口
            requestPayWatch();
        }
    }

    @Override
    public void agreeJoinWatch()
    {
        // The base agree step runs before the pay-watch request is sent.
        super.agreeJoinWatch();
        FLogger.get(ViewerLogger.class).info("scene pay agreeJoinWatch");

        // 同意之后进行付费观看接口
        requestPayWatch();
    }

    @Override
    public void rejectJoinWatch()
    {
        super.rejectJoinWatch();
        // Rejecting only logs here; no request is made and the covering stays as it was.
        FLogger.get(ViewerLogger.class).info("scene pay rejectJoinWatch");
    }

    @Override
    protected void processPayWatch(RequestPayWatchResponse response, boolean isAgreePay)
    {
        // Pay info is pushed for every reply before any branch, so the UI shows fee data whatever
        // the outcome.
        FLogger.get(ViewerLogger.class).info("scene pay processPayWatch" + new FLogBuilder()
                .pair("on_live_pay", response.getOn_live_pay())
                .pair("is_recharge", response.getIs_recharge())
                .pair("isAgreePay", isAgreePay));

        // 收费信息回调
        getStream(PayInfoCallback.class).bsShowPayModeInfo(response);

        // Decision table: paying and agreed with is_recharge 1 covers, stops and shows recharge
        // tips; paying and agreed otherwise uncovers and plays; paying but not agreed covers,
        // stops and asks again with the fee; not paying uncovers and starts the will-pay
        // countdown.
        if (response.getOn_live_pay() == 1) // 正在付费
        {
            if (isAgreePay) // 用户选择了付费
            {
                if (response.getIs_recharge() == 1) // 余额不足
                {
                    FLogger.get(ViewerLogger.class).info("scene pay bsShowCovering true");
                    // 显示遮盖
                    getStream(CoveringCallback.class).bsShowCovering(true);

                    // 停止播放
                    tryStopPlay();

                    FLogger.get(ViewerLogger.class).info("scene pay bsShowRechargeTips" + new FLogBuilder()
                            .pair("msg", response.getMsg()));

                    // 显示充值提示
                    getStream(RechargeCallback.class).bsShowRechargeTips(response);
                } else // 余额充足
                {
                    FLogger.get(ViewerLogger.class).info("scene pay bsShowCovering false");
                    // 关闭遮盖
                    getStream(CoveringCallback.class).bsShowCovering(false);

                    // 开始播放
                    tryStartPlay();
                }
            } else // 未选择付费
            {
                FLogger.get(ViewerLogger.class).info("scene pay bsShowCovering true");
                // 显示遮盖
                getStream(CoveringCallback.class).bsShowCovering(true);

                // 停止播放
                tryStopPlay();

                FLogger.get(ViewerLogger.class).info("scene pay bsShowWhetherJoin");
                // 显示是否付费观看
                getStream(Callback.class).bsShowWhetherJoin(response.getLive_fee());
            }
        } else // 暂停收费
        {
            FLogger.get(ViewerLogger.class).info("scene pay bsShowCovering false");
            // 关闭遮盖
            getStream(CoveringCallback.class).bsShowCovering(false);

            // The reply's count_down seeds the timer whose ticks reach onWillPayCountDown, which
            // re-requests when it runs out.
            final int countDown = response.getCount_down();
            FLogger.get(ViewerLogger.class).info("scene pay startWillPayCountDown" + new FLogBuilder()
                    .pair("countDown", countDown));

            // 开始即将收费计时
            startWillPayCountDown(countDown);

            // Without agreement the video is uncovered during the free period but playback is not
            // started.
            if (isAgreePay)
            {
                // 开始播放
                tryStartPlay();
            }
        }
    }

    @Override
    protected void onPreviewCountDown(long leftTime)
    {
        FLogger.get(ViewerLogger.class).info("scene pay onPreviewCountDown" + new FLogBuilder().pair("leftTime", leftTime));

        // 预览计时回调
        getStream(PreviewCallback.class).bsUpdatePreviewCountDown(leftTime);
    }

    @Override
    protected void onWillPayCountDown(long leftTime)
    {
        FLogger.get(ViewerLogger.class).info("scene pay onWillPayCountDown" + new FLogBuilder().pair("leftTime", leftTime));

        // 即将付费计时回调
        getStream(WillPayCallback.class).bsUpdateWillPayCountDown(leftTime);

        // Using less-than-or-equal means a tick of 0 or below triggers one more pay-watch request;
        // the UI is updated before that request.
        if (leftTime <= 0)
        {
            // 倒计时结束后，请求付费观看接口
            requestPayWatch();
        }
    }

    @Override
    protected void processRoomInfoSuccess(Video_get_videoResponse roomInfo)
    {
        // Only pay type 1 auto-agrees after room info succeeds; other types leave playback to the
        // base class.
        if (roomInfo.getLive_pay_type() == 1)
        {
            FLogger.get(ViewerLogger.class).info("scene pay processRoomInfoSuccess");

            // 请求同意付费观看
            agreeJoinWatch();
        }
    }

    @Override
    protected boolean processRoomInfoInterceptor(Video_get_videoResponse roomInfo)
    {
        // Returns true for pay type 1 to stop normal room-info handling, false for any other type.
        if (roomInfo.getLive_pay_type() == 1)
        {
            FLogger.get(ViewerLogger.class).info("scene pay processRoomInfoInterceptor");
            // 中断请求房间信息

            // 显示遮盖
            FLogger.get(ViewerLogger.class).info("scene pay bsShowCovering true");
            getStream(CoveringCallback.class).bsShowCovering(true);

            // 开始预览播放
            if (!TextUtils.isEmpty(roomInfo.getPreview_play_url()))
            {
                FLogger.get(ViewerLogger.class).info("scene pay bsStartPreviewWatch");
                getStream(PreviewCallback.class).bsStartPreviewWatch(roomInfo);
                // 设置预览时间
                setPreviewTime(roomInfo.getCountdown());
            }

            // 显示是否付费观看提示
            FLogger.get(ViewerLogger.class).info("scene pay bsShowWhetherJoin");
            getStream(Callback.class).bsShowWhetherJoin(roomInfo.getLive_fee());
            return true;
        }
        return false;
    }

    @Override
    protected void startPlayImpl()
    {
        FLogger.get(ViewerLogger.class).info("scene pay bsStartPlay");
        // Playback start is delegated entirely to the PlayControlCallback stream.
        getStream(PlayControlCallback.class).bsStartPlay();
    }

    @Override
    protected void stopPlayImpl()
    {
        FLogger.get(ViewerLogger.class).info("scene pay bsStopPlay");
        // Playback stop is likewise delegated to PlayControlCallback.
        getStream(PlayControlCallback.class).bsStopPlay();
    }

    @Override
    protected void requestRoomInfoImpl()
    {
        FLogger.get(ViewerLogger.class).info("scene pay bsRequestRoomInfo");
        // Room info is fetched by whichever object implements Callback, not by this class.
        getStream(Callback.class).bsRequestRoomInfo();
    }

    @Override
    protected void onViewerQuitRoom()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering stops diamond events from reaching a destroyed business and retrying
        // requestPayWatch.
        mEUpdateUserDiamondsObserver.unregister();
    }

    /**
     * Implemented by the view side: shows the join prompt with the fee and performs room-info
     * requests.
     */
    public interface Callback extends FStream
    {
        /**
         * 显示是否付费观看提示
         *
         * @param livePayCoin 付费金额
         */
        void bsShowWhetherJoin(int livePayCoin);

        /**
         * 请求房间信息
         */
        void bsRequestRoomInfo();
    }

    /**
     * 遮盖相关接口回调
     */
    public interface CoveringCallback extends FStream
    {
        /**
         * 显示遮盖
         */
        void bsShowCovering(boolean show);
    }

    /**
     * 预览相关接口回调
     */
    public interface PreviewCallback extends FStream
    {
        /**
         * 开始预览播放
         */
        void bsStartPreviewWatch(Video_get_videoResponse roomInfo);

        /**
         * 更新预览时间
         *
         * @param leftTime 剩余时间
         */
        void bsUpdatePreviewCountDown(long leftTime);
    }

    /**
     * 即将收费计时接口回调
     */
    public interface WillPayCallback extends FStream
    {
        /**
         * 更新即将收费计时
         *
         * @param leftTime 剩余时间
         */
        void bsUpdateWillPayCountDown(long leftTime);
    }

    /**
     * 播放控制接口
     */
    public interface PlayControlCallback extends FStream
    {
        void bsStartPlay();

        void bsStopPlay();
    }

    /**
     * 收费信息回调
     */
    public interface PayInfoCallback extends FStream
    {
        /**
         * 显示收费信息
         */
        void bsShowPayModeInfo(RequestPayWatchResponse response);
    }

    /**
     * 充值相关接口回调
     */
    public interface RechargeCallback extends FStream
    {
        /**
         * 是否正在显示充值提示
         */
        boolean bsIsRechargeTipsShowing();

        /**
         * 显示充值提示
         */
        void bsShowRechargeTips(RequestPayWatchResponse response);

        /**
         * 隐藏充值提示
         */
        void bsHideRechargeTips();
    }
}
