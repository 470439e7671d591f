/*
 * Shows a web page whose URL arrives under the "extra_url" extra, giving the page's JavaScript an
 * AppJsHandler bound under the handler's own name. On destroy it removes that interface, releases
 * the handler, and posts EPayWebViewClose on the event bus for subscribers.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.event.EPayWebViewClose;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.title.FTitle;
import com.sd.lib.webview.FWebView;

public class LivePayWebViewActivity extends BaseActivity
{
    public static final String EXTRA_URL = "extra_url";

    private AppJsHandler mJsHandler;

    private FTitle mTitleView;
    private FWebView mWebView;

    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_pay_web);
        mWebView = (FWebView) findViewById(R.id.webview);

        // Relies on onCreateTitleView() having already assigned mTitleView, or this line throws a
        // NullPointerException.
        mTitleView.getItemMiddle().textTop().setText("详情");

        // A missing extra gives null, which is passed unchanged to the load call.
        mUrl = getIntent().getStringExtra(EXTRA_URL);

        //----------js
        mJsHandler = new AppJsHandler(this);
        // Registered before the page loads so its scripts can reach the handler.
        mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
        //----------js

        mWebView.get(mUrl);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        //----------js
        mWebView.removeJavascriptInterface(mJsHandler.getName());
        // Released only after the interface is removed, so the page can no longer call into it.
        mJsHandler.destory();
        mJsHandler = null;
        //----------js

        FEventBus.getDefault().post(new EPayWebViewClose());
    }
}
