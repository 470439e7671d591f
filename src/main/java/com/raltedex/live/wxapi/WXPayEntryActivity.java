/*
 * Activity WeChat opens after a payment. onCreate passes its intent to the WeChat SDK, which calls
 * back onResp; the result code is posted as an EWxPayResultCodeComplete event, and the activity
 * closes.
 */
package com.raltedex.live.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.raltedex.live.event.EWxPayResultCodeComplete;
import com.sd.lib.eventbus.FEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信支付后回到这个页面，把结果(0成功，-1失败，-2取消)以EWxPayResultCodeComplete事件发出后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // The activity has no UI, so it finishes as soon as the intent is handled.
        finish();
    }

    @Override
    public void onReq(BaseReq req)
    {
    }

    @Override
    public void onResp(BaseResp resp)
    {
        final EWxPayResultCodeComplete event = new EWxPayResultCodeComplete();
        event.WxPayResultCode = resp.errCode;
        FEventBus.getDefault().post(event);
    }
}
