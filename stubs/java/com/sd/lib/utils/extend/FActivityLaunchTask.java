// Stand-in for FActivityLaunchTask of the unserved com.sd.lib utils library: the app only calls init(Application).
package com.sd.lib.utils.extend;

import android.app.Application;

/**
 * Activity启动任务，init保存Application供后续使用
 */
public class FActivityLaunchTask
{
    private static Application sApplication;

    private FActivityLaunchTask()
    {
    }

    public static synchronized void init(Application application)
    {
        if (sApplication == null)
            sApplication = application;
    }
}
