package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for IWXAPI of the WeChat open SDK (com.tencent.mm.opensdk, not served); made by
 * {@link WXAPIFactory}.
 */
public interface IWXAPI
{
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
