// Stand-in for FContext of the unserved com.sd.lib context library: written from the app's calls.
package com.sd.lib.context;

import android.content.Context;

/**
 * 保存全局的Application Context
 */
public class FContext
{
    private static Context sContext;

    private FContext()
    {
    }

    public static synchronized void set(Context context)
    {
        if (context != null)
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context get()
    {
        return sContext;
    }
}
