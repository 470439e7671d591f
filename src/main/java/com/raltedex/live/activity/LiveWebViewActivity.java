/*
 * Generic web page screen opened through start overloads that pack the URL and title options into
 * intent extras. onCreate reads the extras, registers the app JS handler under its own name and
 * loads the URL; the chrome client drives a loading progress view and, when enabled, replaces the
 * title with the page's own title. The back key walks web history before leaving the screen, and
 * onDestroy unregisters and releases the JS handler.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.sd.lib.title.FTitle;
import com.sd.lib.webview.FWebView;
import com.sd.lib.webview.client.FWebChromeClient;
import com.sd.lib.webview.client.FWebViewClient;

/**
 * 通用网页界面
 */
public class LiveWebViewActivity extends BaseActivity
{
    /** 网页地址 */
    public static final String EXTRA_URL = "extra_url";
    /** 是否显示标题栏 */
    public static final String EXTRA_IS_SHOW_TITLE = "extra_is_show_title";
    /** 标题是否跟随网页标题 */
    public static final String EXTRA_IS_WEB_TITLE = "extra_is_web_title";
    /** 标题 */
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * Created in onCreateTitleView; onCreate dereferences it, so it must already be set by then.
     */
    private FTitle mTitleView;
    private FWebView mWebView;
    private LoadingProgressView mProgressView;
    private AppJsHandler mJsHandler;

    /**
     * Whether page titles reported by the web view overwrite the title bar text.
     */
    private boolean mIsWebTitle;

    public static void start(Activity activity, String url)
    {
        // Shows the title bar and lets the page title fill it, with no fixed title.
        start(activity, url, true, true, null);
    }

    /**
     * 打开不带标题栏的网页
     */
    public static void startNotTitle(Activity activity, String url)
    {
        start(activity, url, false, false, null);
    }

    public static void start(Activity activity, String url, boolean isShowTitle, boolean isWebTitle, String title)
    {
        // A null activity or empty URL opens nothing and gives no feedback.
        if (activity == null || TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent(activity, LiveWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_IS_SHOW_TITLE, isShowTitle);
        intent.putExtra(EXTRA_IS_WEB_TITLE, isWebTitle);
        // Title may be null; onCreate then leaves the title text unset.
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_app_webview);
        mWebView = findViewById(R.id.webview);
        mProgressView = findViewById(R.id.view_progress);

        final Intent intent = getIntent();
        // Both booleans default to true when the extras are missing, matching start(activity,
        // url).
        mIsWebTitle = intent.getBooleanExtra(EXTRA_IS_WEB_TITLE, true);
        if (!intent.getBooleanExtra(EXTRA_IS_SHOW_TITLE, true))
        {
            mTitleView.setVisibility(View.GONE);
        }
        final String title = intent.getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title))
        {
            // With isWebTitle also true this text is replaced once the page reports a title; the
            // profit screen, for example, passes "提现" and true, so "提现" shows only until the
            // page's title arrives.
            mTitleView.getItemMiddle().textTop().setText(title);
        }

        mJsHandler = new AppJsHandler(this);
        // Exposes the handler to page scripts under the name it reports; onDestroy removes it by
        // the same name.
        mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
        mWebView.setWebViewClient(new FWebViewClient(this));
        mWebView.setWebChromeClient(new FWebChromeClient(this)
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Called many times while loading; any value below 100 shows and starts the
                // progress view, and 100 hides and stops it.
                if (newProgress < 100)
                {
                    mProgressView.setVisibility(View.VISIBLE);
                    mProgressView.start();
                } else
                {
                    mProgressView.setVisibility(View.GONE);
                    mProgressView.stop();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored so the previous title stays.
                if (mIsWebTitle && !TextUtils.isEmpty(title))
                {
                    mTitleView.getItemMiddle().textTop().setText(title);
                }
            }
        });

        mWebView.get(intent.getStringExtra(EXTRA_URL));
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed while web history remains; only at the first page does it close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack())
        {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregisters the bridge before releasing the handler, then drops the reference.
        mWebView.removeJavascriptInterface(mJsHandler.getName());
        mJsHandler.destory();
        mJsHandler = null;
    }
}
