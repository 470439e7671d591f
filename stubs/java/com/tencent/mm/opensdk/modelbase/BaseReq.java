package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for BaseReq of the WeChat open SDK (com.tencent.mm.opensdk, not served): a request sent to
 * WeChat.
 */
public abstract class BaseReq
{
}
