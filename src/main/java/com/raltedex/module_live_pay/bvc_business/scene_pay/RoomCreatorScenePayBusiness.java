/*
 * Creator-side handling of scene pay, where a paid live mode is switched on by price. When a
 * plugin-state request succeeds for an enabled normal plugin whose class name is "live_pay_scene",
 * it asks the PriceDialogCallback stream to show a price dialog bounded by runtime min and max
 * values. requestOpenPayMode then sends the chosen price to the open-pay-scene endpoint; on an OK
 * reply it pushes pay info, starts the will-pay countdown and reports success. Heartbeat and
 * room-info updates with live_pay_type 1 are forwarded to PayInfoCallback. The plugin callback
 * only fires between init and onDestroy, which register and unregister it.
 */
package com.raltedex.module_live_pay.bvc_business.scene_pay;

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

public class RoomCreatorScenePayBusiness extends RoomCreatorPayBusiness
{
    public RoomCreatorScenePayBusiness(String tag)
    {
        super(tag);
    }

    /**
     * Listens for plugin-state results; getTagForStream returns this business's tag, the same tag
     * the constructor hands to the superclass.
     */
    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel pluginModel, App_plugin_statusResponse response)
        {
            // All three conditions must hold, and the constant sits on the left, so a null class
            // name yields false instead of throwing; the match ignores case, so "LIVE_PAY_SCENE"
            // also opens the dialog.
            if (response.getIs_enable() == 1
                    && pluginModel.isNormalPlugin()
                    && "live_pay_scene".equalsIgnoreCase(pluginModel.getClass_name()))
            {
                showSetPriceDialog();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getTag();
        }
    };

    @Override
    public void init()
    {
        super.init();
        // Without this registration the plugin-state callback never reaches this object, so the
        // price dialog would never appear.
        FStreamManager.getInstance().register(mRequestPluginStateCallback);
    }

    @Override
    public int getMinPayPrice()
    {
        // Lower bound of the price dialog comes from runtime config and is passed unchanged to
        // bsShowSetPriceDialog.
        return AppRuntimeWorker.getLivePaySceneMin();
    }

    @Override
    public int getMaxPayPrice()
    {
        return AppRuntimeWorker.getLivePaySceneMax();
    }

    @Override
    protected void onWillPayCountDown(long leftTime)
    {
        // Each countdown tick is logged and then forwarded to WillPayCallback.
        FLogger.get(CreatorLogger.class).info("scene pay onWillPayCountDown" + new FLogBuilder().pair("leftTime", leftTime));

        // 回调计时
        getStream(WillPayCallback.class).bsUpdateWillPayCountDown(leftTime);
    }

    @Override
    protected void onCreatorRequestHeartbeatComplete(VideoMonitorLiveModel model)
    {
        FLogger.get(CreatorLogger.class).info("scene pay onCreatorRequestHeartbeatComplete" + new FLogBuilder()
                .pair("live_pay_type", model.getLive_pay_type()));

        // Only a heartbeat with pay type 1 updates the pay info; any other value is logged and
        // dropped.
        if (model.getLive_pay_type() == 1)
        {
            getStream(PayInfoCallback.class).bsUpdatePayModeInfo(model);
        }
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        // Base handling runs first, then the pay info is shown only for an OK reply with a fee
        // above 0 and pay type 1; for example a fee of 0 shows nothing.
        super.onRoomInfoChanged(response);

        if (response.isOk())
        {
            if (response.getLive_fee() > 0)
            {
                if (response.getLive_pay_type() == 1)
                {
                    getStream(PayInfoCallback.class).bsShowPayModeInfo(response);
                }
            }
        }
    }

    /**
     * 请求切换开始收费
     *
     * @param price 金额
     */
    public void requestOpenPayMode(int price)
    {
        // A fresh random id tags every log line of this one request, so the start, success and
        // error entries can be matched up.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("scene pay requestOpenPayMode" + new FLogBuilder().pair("price", price)
                .uuid(uuid));

        LivePayInterface.requestOpenPayScene(getRoomId(), price, new AppRequestCallback<OpenPayModeResponse>(getHttpTag())
        {
            @Override
            public void onPrepare(IRequest request)
            {
                // Canceling by identifier after the base prepare step means a repeated tap does
                // not leave an older open request running alongside this one.
                super.onPrepare(request);
                // 请求前取消之前的请求
                RequestManager.getInstance().cancelRequestIdentifier(request);
            }

            @Override
            public void onStart()
            {
                super.onStart();
                // Progress shown here is always hidden in onFinish, which runs after both success
                // and error.
                getProgress().bsShowProgress("正在切换");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("scene pay requestOpenPayMode onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));

                // On an OK reply the order is pay info, then countdown from the reply's
                // count_down, then the success callback; a non-OK reply is only logged.
                if (getActModel().isOk())
                {
                    // 收费状态信息回调
                    getStream(PayInfoCallback.class).bsShowPayModeInfo(getActModel());

                    // 开始即将收费计时
                    startWillPayCountDown(getActModel().getCount_down());

                    // 回调请求成功
                    getStream(RequestOpenPayModeCallback.class).bsRequestOpenPayModeSuccess(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("scene pay requestOpenPayMode onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid));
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
     * 显示设置价格弹窗
     */
    private void showSetPriceDialog()
    {
        // Bounds are read through the overridable getters so the dialog and any validation use the
        // same range.
        final int minPrice = getMinPayPrice();
        final int maxPrice = getMaxPayPrice();
        FLogger.get(CreatorLogger.class).info("scene pay showSetPriceDialog" + new FLogBuilder()
                .pair("minPrice", minPrice)
                .pair("maxPrice", maxPrice));

        getStream(PriceDialogCallback.class).bsShowSetPriceDialog(minPrice, maxPrice);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FStreamManager.getInstance().unregister(mRequestPluginStateCallback);
    }

    public interface PriceDialogCallback extends FStream
    {
        void bsShowSetPriceDialog(int minPrice, int maxPrice);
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
     * 请求开始收费回调
     */
    public interface RequestOpenPayModeCallback extends FStream
    {
        /**
         * 请求开始收费成功
         */
        void bsRequestOpenPayModeSuccess(OpenPayModeResponse response);
    }

    /**
     * 收费信息回调
     */
    public interface PayInfoCallback extends FStream
    {
        /**
         * 正在收费
         */
        void bsShowPayModeInfo(Video_get_videoResponse response);

        /**
         * 开始收费信息
         */
        void bsShowPayModeInfo(OpenPayModeResponse response);

        /**
         * 更新收费信息
         */
        void bsUpdatePayModeInfo(VideoMonitorLiveModel liveModel);
    }
}
