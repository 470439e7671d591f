package com.sd.lib.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sd.lib.webview.client.FWebChromeClient;
import com.sd.lib.webview.client.FWebViewClient;

/**
 * Stand-in for the support library's FWebView: a WebView with JavaScript and DOM storage on, the
 * library's default clients, the app's FWebViewHandler setup, and HTTP cookies copied in before a
 * url is loaded with get.
 */
public class FWebView extends WebView
{
    public FWebView(Context context)
    {
        super(context);
        init();
    }

    public FWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new FWebViewClient(getContext()));
        setWebChromeClient(new FWebChromeClient(getContext()));

        final FWebViewHandler handler = FWebViewManager.getInstance().getWebViewHandler();
        if (handler != null)
        {
            handler.onInitWebView(this);
        }
    }

    /**
     * Loads the url after copying the app's HTTP cookies for it into the web view.
     */
    public void get(String url)
    {
        FWebViewManager.getInstance().synchronizeHttpCookieToWebView(url);
        loadUrl(url);
    }

    public void loadHtml(String html)
    {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Calls a page's JavaScript function; string params are passed quoted, others as they print.
     */
    public void loadJsFunction(String function, Object... params)
    {
        final StringBuilder sb = new StringBuilder(function).append('(');
        for (int i = 0; i < params.length; i++)
        {
            if (i > 0)
            {
                sb.append(',');
            }
            final Object param = params[i];
            if (param instanceof String)
            {
                sb.append('\'').append(((String) param).replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            } else
            {
                sb.append(param);
            }
        }
        sb.append(')');
        evaluateJavascript(sb.toString(), null);
    }

    /**
     * true: the page is laid out at its own width and zoomed out to fit the view.
     */
    public void setScaleToShowAll(boolean scale)
    {
        getSettings().setUseWideViewPort(scale);
        getSettings().setLoadWithOverviewMode(scale);
    }
}
