package com.sd.lib.webview.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sd.lib.webview.FWebViewManager;

/**
 * Stand-in for the support library's FWebViewClient: http(s) urls load in the web view, other
 * schemes open through an ACTION_VIEW intent, and the page's cookies go to the app's HTTP client
 * once a page finishes.
 */
public class FWebViewClient extends WebViewClient
{
    private final Context mContext;

    public FWebViewClient(Context context)
    {
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (url.startsWith("http://") || url.startsWith("https://"))
        {
            return false;
        }
        try
        {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(mContext instanceof android.app.Activity))
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        FWebViewManager.getInstance().synchronizeWebViewCookieToHttp(url);
    }
}
