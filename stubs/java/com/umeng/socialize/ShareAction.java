package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share action. The Umeng share SDK is not served, and sharing needs the
 * platforms' apps and clouds, so no share service is rebuilt: share() answers cancelled on the
 * main thread, or succeeded where a test has set {@link #sResultSuccess}.
 */
public class ShareAction
{
    /**
     * Set by a test: shares answer succeeded instead of cancelled.
     */
    public static boolean sResultSuccess;

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private String mText;

    public ShareAction(Activity activity)
    {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform)
    {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener)
    {
        mListener = listener;
        return this;
    }

    public ShareAction withText(String text)
    {
        mText = text;
        return this;
    }

    public void share()
    {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (sResultSuccess)
                    listener.onResult(platform);
                else
                    listener.onCancel(platform);
            }
        });
    }
}
