package com.sd.lib.webview;

import android.webkit.WebView;

import java.net.HttpCookie;
import java.util.List;

/**
 * Stand-in for the support library's FWebViewHandler: the app's hooks for every FWebView, set on
 * FWebViewManager: setting up a new web view, and sharing cookies between web views and the
 * app's HTTP client.
 */
public abstract class FWebViewHandler
{
    /**
     * Called when an FWebView is created.
     */
    public abstract void onInitWebView(WebView webView);

    /**
     * The HTTP client's cookies to put into the web view before it loads the url, or null.
     */
    public abstract List<HttpCookie> getHttpCookieForUrl(String url);

    /**
     * The web view's cookies for the url, after a page finished loading, for the HTTP client.
     */
    public abstract void synchronizeWebViewCookieToHttp(String url, List<HttpCookie> listCookie);
}
