// Stand-in for FActivityStack of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈，按创建顺序保存未销毁的Activity
 */
public class FActivityStack
{
    private static final String TAG = "FActivityStack";
    private static FActivityStack sInstance;

    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;
    private boolean mIsDebug;

    public static synchronized FActivityStack getInstance()
    {
        if (sInstance == null)
            sInstance = new FActivityStack();
        return sInstance;
    }

    /**
     * 开始监听Activity的创建和销毁，由FApplication调用
     */
    public synchronized void init(Application application)
    {
        if (application == null || application == mApplication)
            return;
        // a new Application in the same process (the host makes one per run) starts a new stack
        if (mApplication != null)
            mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
        mActivities.clear();
        mApplication = application;
        application.registerActivityLifecycleCallbacks(mCallbacks);
    }

    public void setDebug(boolean debug)
    {
        mIsDebug = debug;
    }

    /**
     * 返回最后创建的未销毁的Activity
     */
    public synchronized Activity getLastActivity()
    {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 结束某个类型的所有Activity
     */
    public void finishActivity(Class<? extends Activity> clazz)
    {
        for (Activity item : copy())
        {
            if (item.getClass() == clazz)
                item.finish();
        }
    }

    /**
     * 结束在activity之上的所有Activity
     */
    public void finishActivityAbove(Activity activity)
    {
        final List<Activity> list = copy();
        final int index = list.indexOf(activity);
        if (index < 0)
            return;
        for (int i = list.size() - 1; i > index; i--)
        {
            list.get(i).finish();
        }
    }

    public void finishAllActivity()
    {
        for (Activity item : copy())
        {
            item.finish();
        }
    }

    private synchronized List<Activity> copy()
    {
        return new ArrayList<>(mActivities);
    }

    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            synchronized (FActivityStack.this)
            {
                mActivities.add(activity);
            }
            if (mIsDebug)
                Log.i(TAG, "+++++ " + activity + " " + mActivities.size());
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            synchronized (FActivityStack.this)
            {
                mActivities.remove(activity);
            }
            if (mIsDebug)
                Log.i(TAG, "----- " + activity + " " + mActivities.size());
        }
    };
}
