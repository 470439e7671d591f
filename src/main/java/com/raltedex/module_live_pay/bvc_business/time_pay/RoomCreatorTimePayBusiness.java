/*
 * Runs the broadcaster side of the real-time timed pay mode. A plugin-state listener registered on
 * the stream manager in init marks the pay button as showable when the "live_pay" plugin is a
 * normal plugin, and asks for the price dialog if that plugin is enabled. Each heartbeat then
 * refreshes whether opening pay and upgrading are allowed. The pay button is shown only when both
 * the heartbeat flag and the plugin flag are true. requestOpenPayMode and requestPayUpgrade send
 * the same open-pay request, and on an ok reply they hide their button and push the new pay info
 * to listeners. onDestroy unregisters the listener and clears all three flags.
 */
package com.raltedex.module_live_pay.bvc_business.time_pay;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.model.VideoMonitorLiveModel;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_live_pay.bvc_business.RoomCreatorPayBusiness;
import com.raltedex.module_live_pay.common.LivePayInterface;
import com.raltedex.module_live_pay.model.OpenPayModeResponse;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.RequestManager;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.UUID;

/**
 * 开播端实时计时的付费模式
 */
public class RoomCreatorTimePayBusiness extends RoomCreatorPayBusiness
{
    /**
     * Rewritten from allow_live_pay == 1 on every heartbeat. It gates both the pay button and
     * showSetPriceDialog.
     */
    private boolean mIsAllowOpenPay = false;
    /**
     * Set from allow_mention only when a heartbeat reports live_pay_type 0. Any other type leaves
     * the previous value. requestPayUpgrade refuses with a tip while this is false.
     */
    private boolean mIsAllowPayUpgrade = false;

    /**
     * Becomes true once a plugin result names the normal live_pay plugin. It is cleared only in
     * onDestroy, so a later heartbeat cannot hide the button through this flag.
     */
    private boolean mCanShowPayButton = false;

    public RoomCreatorTimePayBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        super.init();
        // Without this registration no plugin-state result reaches this instance. The listener
        // reports this business's tag through getTagForStream. onDestroy undoes the registration.
        FStreamManager.getInstance().register(mRequestPluginStateCallback);
    }

    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response)
        {
            // The class name is compared ignoring case. Results for any other plugin are ignored
            // entirely.
            if ("live_pay".equalsIgnoreCase(model.getClass_name())) // 付费
            {
                if (model.isNormalPlugin()) // 普通付费模式
                {
                    mCanShowPayButton = true;

                    // showSetPriceDialog still checks mIsAllowOpenPay. If no heartbeat with
                    // allow_live_pay 1 has arrived yet, the broadcaster gets the "not yet
                    // eligible" tip instead of the dialog.
                    if (response.getIs_enable() == 1) // 弹出设置价格的弹窗
                    {
                        showSetPriceDialog();
                    }
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackCls)
        {
            return RoomCreatorTimePayBusiness.this.getTag();
        }
    };

    /**
     * Receives the remaining time of the base class's will-pay countdown, one call per tick from
     * onWillPayCountDown.
     */
    public interface WillPayCallback extends FStream
    {
        void bsUpdateWillPayCountDown(long leftTime);
    }

    @Override
    public int getMinPayPrice()
    {
        return AppRuntimeWorker.getLivePayMin();
    }

    @Override
    public int getMaxPayPrice()
    {
        return AppRuntimeWorker.getLivePayMax();
    }

    @Override
    protected void onWillPayCountDown(final long leftTime)
    {
        FLogger.get(CreatorLogger.class).info("time pay onWillPayCountDown" + new FLogBuilder()
                .pair("leftTime", leftTime)
        );

        // The countdown itself is started by startWillPayCountDown after a successful open; this
        // method only forwards each tick.
        getStream(WillPayCallback.class).bsUpdateWillPayCountDown(leftTime);
    }

    @Override
    protected void onCreatorRequestHeartbeatComplete(VideoMonitorLiveModel model)
    {
        FLogger.get(CreatorLogger.class).info("time pay onCreatorRequestHeartbeatComplete" + new FLogBuilder()
                .pair("live_pay_type", model.getLive_pay_type())
                .pair("allow_live_pay", model.getAllow_live_pay())
                .pair("allow_mention", model.getAllow_mention())
                .pair("mCanShowPayButton", mCanShowPayButton)
        );

        // Example: allow_live_pay 1 with no live_pay plugin result yet gives false and the button
        // stays hidden. Once both flags are true it gives true.
        mIsAllowOpenPay = model.getAllow_live_pay() == 1;
        getStream(ButtonCallback.class).bsShowPayModeButton(mIsAllowOpenPay && mCanShowPayButton);

        // The upgrade flag, upgrade button and heartbeat pay info are refreshed only for pay type
        // 0.
        if (model.getLive_pay_type() == 0)
        {
            mIsAllowPayUpgrade = model.getAllow_mention() == 1;
            getStream(ButtonCallback.class).bsShowPayModeUpgradeButton(mIsAllowPayUpgrade);
            getStream(PayInfoCallback.class).bsUpdatePayModeInfo(model);
        }
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);

        // 判断付费模式根据live_pay_type
        if (response.isOk() && response.getLive_fee() > 0 && response.getLive_pay_type() == 0)
        {
            // Reached only when the reply is ok, the fee is above zero and the pay type is 0. A
            // room with live_fee 0 shows nothing here.
            getStream(PayInfoCallback.class).bsShowPayModeInfo(response);
        }
    }

    public void requestOpenPayMode(final int liveFee)
    {
        // The uuid ties this request's log line to its later success or error log.
        final String uuid = UUID.randomUUID().toString();

        FLogger.get(CreatorLogger.class).info("time pay requestOpenPayMode" + new FLogBuilder()
                .pair("price", liveFee)
                .pair("mIsAllowOpenPay", mIsAllowOpenPay)
                .uuid(uuid)
        );

        // requestPayUpgrade sends the same request with price 0 and true. Here the chosen fee and
        // false are sent.
        LivePayInterface.requestOpenPayTime(getRoomId(), liveFee, false, new AppRequestCallback<OpenPayModeResponse>(getHttpTag())
        {
            @Override
            public void onPrepare(IRequest request)
            {
                super.onPrepare(request);
                RequestManager.getInstance().cancelRequestIdentifier(request);
            }

            @Override
            public void onStart()
            {
                super.onStart();
                // Paired with bsHideProgress in onFinish.
                getProgress().bsShowProgress("正在切换");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("time pay requestOpenPayMode onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                // A non-ok status is only logged, so the button and pay info stay as they were.
                if (getActModel().isOk())
                {
                    getStream(ButtonCallback.class).bsShowPayModeButton(false);
                    getStream(PayInfoCallback.class).bsShowPayModeInfo(getActModel());

                    // Starts the countdown from the reply's count_down, whose ticks return through
                    // onWillPayCountDown. Success listeners are told only after the button, the
                    // info and the countdown are updated.
                    startWillPayCountDown(getActModel().getCount_down());
                    getStream(RequestOpenPayModeCallback.class).bsRequestOpenPayModeSuccess(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);

                FLogger.get(CreatorLogger.class).severe("time pay requestOpenPayMode onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getProgress().bsHideProgress();
            }
        });
    }

    /**
     * Told only on an ok open-pay reply, after the countdown has started.
     */
    public interface RequestOpenPayModeCallback extends FStream
    {
        void bsRequestOpenPayModeSuccess(OpenPayModeResponse response);
    }

    public void requestPayUpgrade()
    {
        final String uuid = UUID.randomUUID().toString();

        FLogger.get(CreatorLogger.class).info("time pay requestPayUpgrade" + new FLogBuilder()
                .pair("mIsAllowPayUpgrade", mIsAllowPayUpgrade)
                .uuid(uuid)
        );

        // Checked locally before any request, using the flag from the last type-0 heartbeat.
        if (!mIsAllowPayUpgrade)
        {
            getTipsCallback().bsShowTips("您还未达到付费提档条件");
            return;
        }

        LivePayInterface.requestOpenPayTime(getRoomId(), 0, true, new AppRequestCallback<OpenPayModeResponse>(getHttpTag())
        {
            @Override
            public void onPrepare(IRequest request)
            {
                super.onPrepare(request);
                RequestManager.getInstance().cancelRequestIdentifier(request);
            }

            @Override
            public void onStart()
            {
                super.onStart();
                getProgress().bsShowProgress("正在提档");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("time pay requestPayUpgrade onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                if (getActModel().isOk())
                {
                    // Unlike opening pay, an upgrade hides only the upgrade button and starts no
                    // countdown.
                    getStream(ButtonCallback.class).bsShowPayModeUpgradeButton(false);
                    getStream(PayInfoCallback.class).bsShowPayModeInfo(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);

                FLogger.get(CreatorLogger.class).severe("time pay requestPayUpgrade onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getProgress().bsHideProgress();
            }
        });
    }

    public void showSetPriceDialog()
    {
        int minPayPrice = getMinPayPrice();
        int maxPayPrice = getMaxPayPrice();

        FLogger.get(CreatorLogger.class).info("time pay showSetPriceDialog" + new FLogBuilder()
                .pair("mIsAllowOpenPay", mIsAllowOpenPay)
                .pair("minPrice", minPayPrice)
                .pair("maxPrice", maxPayPrice)
        );

        // The dialog gets its bounds from the AppRuntimeWorker live-pay minimum and maximum
        // through the getters above.
        if (mIsAllowOpenPay)
        {
            getStream(PriceDialogCallback.class).bsShowSetPriceDialog(minPayPrice, maxPayPrice);
        } else
        {
            getTipsCallback().bsShowTips("您还未达到付费条件");
        }
    }

    public interface PriceDialogCallback extends FStream
    {
        void bsShowSetPriceDialog(int minPrice, int maxPrice);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops plugin results from reaching a destroyed instance. Clearing the flags keeps both
        // buttons hidden until new heartbeat and plugin results arrive.
        FStreamManager.getInstance().unregister(mRequestPluginStateCallback);

        mIsAllowOpenPay = false;
        mIsAllowPayUpgrade = false;
        mCanShowPayButton = false;
    }

    /**
     * Heartbeats feed bsUpdatePayModeInfo. Room info and open or upgrade replies feed the two
     * bsShowPayModeInfo overloads.
     */
    public interface PayInfoCallback extends FStream
    {
        void bsUpdatePayModeInfo(final VideoMonitorLiveModel video);

        void bsShowPayModeInfo(Video_get_videoResponse room);

        void bsShowPayModeInfo(OpenPayModeResponse response);
    }

    /**
     * Pay button visibility comes from heartbeats and an ok open-pay reply. Upgrade button
     * visibility comes from type-0 heartbeats and an ok upgrade reply.
     */
    public interface ButtonCallback extends FStream
    {
        void bsShowPayModeButton(boolean show);

        void bsShowPayModeUpgradeButton(boolean show);
    }
}
