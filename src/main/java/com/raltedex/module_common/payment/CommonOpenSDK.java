package com.raltedex.module_common.payment;

import android.app.Activity;

import com.raltedex.live.model.App_payActModel;
import com.raltedex.module_common.payment.model.PaySdkModel;

/**
 * 第三方支付入口。支付宝、微信支付的SDK不在本工程里，每次支付都回调失败，不会付款
 */
public class CommonOpenSDK
{
    private CommonOpenSDK()
    {
    }

    public static void payAlipay(PaySdkModel model, Activity activity, PayResultListner listener)
    {
        listener.onFail();
    }

    public static void payWxPay(PaySdkModel model, Activity activity, PayResultListner listener)
    {
        listener.onFail();
    }

    /**
     * 充值下单成功后按订单调起支付
     */
    public static void dealPayRequestSuccess(App_payActModel actModel, Activity activity, PayResultListner listener, OnPayResultListener onPayResultListener)
    {
        listener.onFail();
    }
}
