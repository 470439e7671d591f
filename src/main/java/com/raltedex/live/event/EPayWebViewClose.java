package com.raltedex.live.event;

/**
 * 支付网页关闭
 */
public class EPayWebViewClose
{
}
