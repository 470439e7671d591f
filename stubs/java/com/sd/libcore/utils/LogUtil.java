// Stand-in for LogUtil of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.utils;

import android.util.Log;

/**
 * 调试日志，只在isDebug为true时输出
 */
public class LogUtil
{
    private static final String TAG = "LogUtil";

    public static boolean isDebug = false;

    public static void v(String msg)
    {
        if (isDebug)
            Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg)
    {
        if (isDebug)
            Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg)
    {
        if (isDebug)
            Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg)
    {
        if (isDebug)
            Log.w(TAG, String.valueOf(msg));
    }
}
