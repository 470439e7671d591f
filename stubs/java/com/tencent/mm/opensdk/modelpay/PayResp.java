package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for PayResp of the WeChat open SDK (com.tencent.mm.opensdk, not served): the answer to a
 * PayReq.
 */
public class PayResp extends BaseResp
{
}
