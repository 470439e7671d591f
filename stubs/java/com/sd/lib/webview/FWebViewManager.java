package com.sd.lib.webview;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FWebViewManager: holds the app's FWebViewHandler and moves
 * cookies between the web views' cookie manager and the handler.
 */
public class FWebViewManager
{
    private static FWebViewManager sInstance;

    private FWebViewHandler mWebViewHandler;

    public static synchronized FWebViewManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new FWebViewManager();
        }
        return sInstance;
    }

    public void setWebViewHandler(FWebViewHandler handler)
    {
        mWebViewHandler = handler;
    }

    public FWebViewHandler getWebViewHandler()
    {
        return mWebViewHandler;
    }

    /**
     * Puts the handler's HTTP cookies for the url into the web views' cookie manager.
     */
    public void synchronizeHttpCookieToWebView(String url)
    {
        if (mWebViewHandler == null || TextUtils.isEmpty(url))
        {
            return;
        }
        final List<HttpCookie> list = mWebViewHandler.getHttpCookieForUrl(url);
        if (list == null)
        {
            return;
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (HttpCookie item : list)
        {
            cookieManager.setCookie(url, item.getName() + "=" + item.getValue());
        }
        cookieManager.flush();
    }

    /**
     * Hands the web views' cookies for the url to the handler.
     */
    public void synchronizeWebViewCookieToHttp(String url)
    {
        if (mWebViewHandler == null || TextUtils.isEmpty(url))
        {
            return;
        }
        final String cookies = CookieManager.getInstance().getCookie(url);
        if (TextUtils.isEmpty(cookies))
        {
            return;
        }
        final List<HttpCookie> list = new ArrayList<>();
        for (String item : cookies.split(";"))
        {
            final int index = item.indexOf('=');
            if (index > 0)
            {
                list.add(new HttpCookie(item.substring(0, index).trim(), item.substring(index + 1).trim()));
            }
        }
        mWebViewHandler.synchronizeWebViewCookieToHttp(url, list);
    }
}
