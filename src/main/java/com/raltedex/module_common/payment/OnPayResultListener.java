/*
 * Callback pair for an aggregate payment; each call carries the payment mode, the order number and
 * the amount as text.
 */
package com.raltedex.module_common.payment;

/**
 * 聚合支付结果
 */
public interface OnPayResultListener
{
    void onSuccess(Integer paymentMode, String orderNo, String orderAmt);

    void onFailed(Integer paymentMode, String orderNo, String orderAmt);
}
