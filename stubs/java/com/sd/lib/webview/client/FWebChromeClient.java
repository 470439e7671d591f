package com.sd.lib.webview.client;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * Stand-in for the support library's FWebChromeClient: the default chrome client of FWebView,
 * holding the context it was made with.
 */
public class FWebChromeClient extends WebChromeClient
{
    private final Context mContext;

    public FWebChromeClient(Context context)
    {
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }
}
