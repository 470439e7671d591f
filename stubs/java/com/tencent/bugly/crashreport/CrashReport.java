package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly crash reporting (served only with a native library and Tencent's cloud, which
 * the host here can't give): installs no handler and reports nothing.
 */
public class CrashReport
{
    public static void initCrashReport(Context context, String appId, boolean isDebug)
    {
    }
}
