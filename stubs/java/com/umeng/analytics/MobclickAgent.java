package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served, and it reports to Umeng's cloud): records nothing.
 */
public class MobclickAgent
{
    public static void onResume(Context context)
    {
    }

    public static void onPause(Context context)
    {
    }

    public static void setCatchUncaughtExceptions(boolean enable)
    {
    }
}
