package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for PayReq of the WeChat open SDK (com.tencent.mm.opensdk, not served): the order a WeChat
 * payment pays, as the merchant's server signed it.
 */
public class PayReq extends BaseReq
{
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
