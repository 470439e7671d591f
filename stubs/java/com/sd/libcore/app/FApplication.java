// Stand-in for FApplication of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.app;

import android.app.Application;
import android.os.Build;

import com.sd.libcore.utils.FActivityStack;
import com.sd.libcore.utils.FAppBackgroundListener;

/**
 * Application基类，只在主进程中调用{@link #onCreateMainProcess()}
 */
public abstract class FApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        FActivityStack.getInstance().init(this);
        FAppBackgroundListener.getInstance().init(this);
        if (isMainProcess())
            onCreateMainProcess();
    }

    /**
     * 主进程创建的时候调用
     */
    protected abstract void onCreateMainProcess();

    private boolean isMainProcess()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return true;
        final String processName = Application.getProcessName();
        // Secondary processes are named "package:name".
        return processName == null || !processName.contains(":");
    }
}
