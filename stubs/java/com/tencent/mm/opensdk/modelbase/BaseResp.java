package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for BaseResp of the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat's answer,
 * errCode 0 done, -1 failed, -2 cancelled by the user.
 */
public abstract class BaseResp
{
    public int errCode;
    public String errStr;
}
