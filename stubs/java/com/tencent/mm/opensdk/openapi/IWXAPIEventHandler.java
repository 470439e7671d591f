package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for IWXAPIEventHandler of the WeChat open SDK (com.tencent.mm.opensdk, not served): what
 * the app's WeChat entry activity is told.
 */
public interface IWXAPIEventHandler
{
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
