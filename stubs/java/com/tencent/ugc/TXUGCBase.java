package com.tencent.ugc;

import android.content.Context;

/**
 * Stand-in for the Tencent short-video SDK base (served only with native libraries and Tencent's
 * licence cloud). setLicence only stores its values: nothing checks or grants a licence here.
 */
public class TXUGCBase
{
    private static TXUGCBase sInstance;

    private String mLicenceUrl;
    private String mLicenceKey;

    public static synchronized TXUGCBase getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TXUGCBase();
        }
        return sInstance;
    }

    public void setLicence(Context context, String url, String key)
    {
        mLicenceUrl = url;
        mLicenceKey = key;
    }
}
