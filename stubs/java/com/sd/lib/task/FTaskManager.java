// Stand-in for FTaskManager of the unserved com.sd.lib task library: written from the app's calls.
package com.sd.lib.task;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 任务管理，持有执行{@link FTask}的线程池
 */
public class FTaskManager
{
    private static final String TAG = "FTaskManager";
    private static FTaskManager sInstance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private boolean mIsDebug;

    public static synchronized FTaskManager getInstance()
    {
        if (sInstance == null)
            sInstance = new FTaskManager();
        return sInstance;
    }

    public void setDebug(boolean debug)
    {
        mIsDebug = debug;
    }

    Future<?> submit(FTask task, Runnable runnable)
    {
        if (mIsDebug)
            Log.i(TAG, "submit " + task);
        return mExecutor.submit(runnable);
    }
}
