package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for the Tencent live SDK base (served only with native libraries and Tencent's
 * licence cloud). setLicence only stores its values: nothing checks or grants a licence here.
 */
public class TXLiveBase
{
    private static TXLiveBase sInstance;
    private static boolean sConsoleEnabled;
    private static int sLogLevel;

    private String mLicenceUrl;
    private String mLicenceKey;

    public static synchronized TXLiveBase getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TXLiveBase();
        }
        return sInstance;
    }

    public void setLicence(Context context, String url, String key)
    {
        mLicenceUrl = url;
        mLicenceKey = key;
    }

    public static void setConsoleEnabled(boolean enabled)
    {
        sConsoleEnabled = enabled;
    }

    public static void setLogLevel(int level)
    {
        sLogLevel = level;
    }
}
