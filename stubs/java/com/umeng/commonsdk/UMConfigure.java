package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common config (the served common SDK reports to Umeng's cloud, which the
 * host here can't give): nothing is sent.
 */
public class UMConfigure
{
    public static void init(Context context, int deviceType, String pushSecret)
    {
    }
}
