package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share API. The Umeng share SDK is not served, and sign-in needs the
 * platforms' apps and clouds, so no service is rebuilt: third-party sign-in answers cancelled on
 * the main thread, and there is no platform activity whose result to read.
 */
public class UMShareAPI
{
    /**
     * The SDK's action code for reading the user's platform profile.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener)
    {
        if (listener == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            }
        });
    }
}
