/*
 * Outcome callbacks for one payment; payAlipay in CommonOpenSDK calls exactly one of them for each
 * attempt.
 */
package com.raltedex.module_common.payment;

/**
 * 第三方支付结果
 */
public interface PayResultListner
{
    void onSuccess();

    void onFail();

    void onCancel();

    /**
     * 支付结果确认中
     */
    void onDealing();

    void onNetWork();

    void onOther();
}
