/*
 * Starts a third-party payment from a PaySdkModel. dealPayRequestSuccess() picks Alipay or WeChat
 * Pay from pay_sdk_type, ignoring case, and anything else, including a null model, goes straight
 * to listener.onOther(). Alipay runs its blocking payV2 call on a new thread and maps resultStatus
 * to one PayResultListner callback on that same thread. WeChat Pay only builds and sends the
 * request here; onFail() is called when the config cannot be parsed or the request cannot be sent.
 */
package com.raltedex.module_common.payment;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.module_common.payment.model.PaySdkModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 第三方支付入口：按订单的pay_sdk_type把config交给支付宝或微信支付的SDK
 */
public class CommonOpenSDK
{
    private CommonOpenSDK()
    {
    }

    /**
     * 支付宝支付，config为订单信息；SDK在子线程支付，结果在子线程回调listener
     */
    public static void payAlipay(final PaySdkModel model, final Activity activity, final PayResultListner listener)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // payV2 blocks until the payment flow ends, which is why it runs on this worker
                // thread and not on the main thread.
                final Map<String, String> result = new PayTask(activity).payV2(model.getConfig(), true);
                final String status = result.get("resultStatus");
                // Each listed status string maps to exactly one callback; any other value,
                // including a missing key that yields null, falls through to onOther().
                if ("9000".equals(status))
                {
                    // Callbacks fire on this worker thread, so a listener that touches views has
                    // to switch to the main thread itself.
                    listener.onSuccess();
                } else if ("8000".equals(status))
                {
                    listener.onDealing();
                } else if ("4000".equals(status))
                {
                    listener.onFail();
                } else if ("6001".equals(status))
                {
                    listener.onCancel();
                } else if ("6002".equals(status))
                {
                    listener.onNetWork();
                } else
                {
                    listener.onOther();
                }
            }
        }).start();
    }

    /**
     * 微信支付，config为微信支付参数(json)；结果由微信回到WXPayEntryActivity，以EWxPayResultCodeComplete事件通知，
     * 参数错误或者没有打开微信时回调listener失败
     */
    public static void payWxPay(PaySdkModel model, Activity activity, PayResultListner listener)
    {
        final PayReq req = new PayReq();
        try
        {
            // A config that is not a JSON object throws JSONException and ends in onFail(); a
            // missing key does not throw, because optString supplies a default.
            final JSONObject config = new JSONObject(model.getConfig());
            req.appId = config.optString("appid");
            req.partnerId = config.optString("partnerid");
            req.prepayId = config.optString("prepayid");
            req.packageValue = config.optString("package");
            req.nonceStr = config.optString("noncestr");
            req.timeStamp = config.optString("timestamp");
            req.sign = config.optString("sign");
        } catch (JSONException e)
        {
            listener.onFail();
            return;
        }
        // The API is created and registered with the appId read from this order's config, not with
        // a fixed value.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        // sendReq returns false when the request cannot be handed to WeChat; that is the only case
        // in which the listener hears from this method.
        if (!api.sendReq(req))
        {
            listener.onFail();
        }
    }

    /**
     * 充值下单成功后按订单调起支付；onPayResultListener是聚合支付的结果，订单只有支付宝和微信支付时不会回调
     */
    public static void dealPayRequestSuccess(App_payActModel actModel, Activity activity, PayResultListner listener, OnPayResultListener onPayResultListener)
    {
        final PaySdkModel model = actModel.getPay();
        // The null check is repeated on each branch, so a null pay model reaches onOther() instead
        // of throwing.
        if (model != null && "alipay".equalsIgnoreCase(model.getPay_sdk_type()))
        {
            payAlipay(model, activity, listener);
        } else if (model != null && "wxpay".equalsIgnoreCase(model.getPay_sdk_type()))
        {
            payWxPay(model, activity, listener);
        } else
        {
            listener.onOther();
        }
    }
}
