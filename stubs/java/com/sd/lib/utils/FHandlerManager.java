// Stand-in for FHandlerManager of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 共享的主线程Handler
 */
public class FHandlerManager
{
    private static Handler sMainHandler;

    private FHandlerManager()
    {
    }

    public static synchronized Handler getMainHandler()
    {
        if (sMainHandler == null)
            sMainHandler = new Handler(Looper.getMainLooper());
        return sMainHandler;
    }
}
