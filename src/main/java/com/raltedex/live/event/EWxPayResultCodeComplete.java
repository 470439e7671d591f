/*
 * Carries the WeChat Pay result code as a plain public int field.
 */
package com.raltedex.live.event;

/**
 * 微信支付结果，WxPayResultCode为0表示成功
 */
public class EWxPayResultCodeComplete
{
    public int WxPayResultCode;
}
