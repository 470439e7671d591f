/*
 * Configures app WebViews: it appends app and device details to the user agent and shares cookies
 * between WebView pages and the HTTP RequestManager. Cookies flow only for pages whose host
 * matches the server URL from HostManager. In the other direction, cookies from any page are filed
 * under that server.
 */
package com.raltedex.live.common;

import android.content.pm.PackageInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.raltedex.live.module.log.AppLogger;
import com.sd.lib.http.RequestManager;
import com.sd.lib.log.FLogger;
import com.sd.lib.utils.context.FDeviceUtil;
import com.sd.lib.utils.context.FPackageUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.webview.FWebViewHandler;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class AppWebViewHandler extends FWebViewHandler
{
    @Override
    public void onInitWebView(WebView webView)
    {
        WebSettings webSettings = webView.getSettings();
        // Keeps the stock agent and appends the suffix, which starts with a space so the tokens
        // stay separate.
        String agent = webSettings.getUserAgentString() + getAgentString();
        webSettings.setUserAgentString(agent);
    }

    public static String getAgentString()
    {
        PackageInfo packageInfo = FPackageUtil.getPackageInfo();
        // Builds space-separated name/value tokens from the package version, device id and screen
        // size.
        String agent = " raltedex_app_sdk" + " sdk_type/android";
        agent += " sdk_version_name/" + packageInfo.versionName;
        agent += " sdk_version/" + packageInfo.versionCode;
        agent += " sdk_guid/" + FDeviceUtil.getDeviceId();
        agent += " screen_width/" + FResUtil.getScreenWidth();
        agent += " screen_height/" + FResUtil.getScreenHeight();
        return agent;
    }

    @Override
    public List<HttpCookie> getHttpCookieForUrl(String url)
    {
        try
        {
            URI uriWebview = new URI(url);
            URI uriServer = new URI(HostManager.getInstance().getServerUrl());
            FLogger.get(AppLogger.class).info("getHttpCookieForUrl webview:" + uriWebview.getHost() + " http:" + uriServer.getHost());
            // Compares hosts only, so scheme, port and path are ignored.
            if (uriServer.getHost().equals(uriWebview.getHost()))
            {
                return RequestManager.getInstance().getCookieStore().get(uriServer);
            }
        } catch (URISyntaxException e)
        {
            e.printStackTrace();
        }
        // Other hosts and URLs that fail to parse get no cookies.
        return null;
    }

    @Override
    public void synchronizeWebViewCookieToHttp(String url, List<HttpCookie> listCookie)
    {
        // A null or empty list leaves the cookie store unchanged.
        if (listCookie != null && !listCookie.isEmpty())
        {
            try
            {
                // The page url is not used: every cookie is stored under the server URI.
                URI uriServer = new URI(HostManager.getInstance().getServerUrl());
                RequestManager.getInstance().getCookieStore().add(uriServer, listCookie);
            } catch (URISyntaxException e)
            {
                e.printStackTrace();
            }
        }
    }
}
