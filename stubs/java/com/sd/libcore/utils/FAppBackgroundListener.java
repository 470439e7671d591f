// Stand-in for FAppBackgroundListener of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听App前后台切换：没有已启动的Activity时为后台
 */
public class FAppBackgroundListener
{
    private static FAppBackgroundListener sInstance;

    private final List<Callback> mCallbacks = new ArrayList<>();
    private Application mApplication;
    private int mStartedCount;
    private boolean mIsBackground;

    public static synchronized FAppBackgroundListener getInstance()
    {
        if (sInstance == null)
            sInstance = new FAppBackgroundListener();
        return sInstance;
    }

    /**
     * 开始监听Activity的启动和停止，由FApplication调用
     */
    public synchronized void init(Application application)
    {
        if (application == null || application == mApplication)
            return;
        // a new Application in the same process (the host makes one per run) starts afresh, as a new process would
        if (mApplication != null)
            mApplication.unregisterActivityLifecycleCallbacks(mActivityCallbacks);
        mCallbacks.clear();
        mStartedCount = 0;
        mIsBackground = false;
        mApplication = application;
        application.registerActivityLifecycleCallbacks(mActivityCallbacks);
    }

    public synchronized void addCallback(Callback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public synchronized void removeCallback(Callback callback)
    {
        mCallbacks.remove(callback);
    }

    private synchronized List<Callback> copyCallbacks()
    {
        return new ArrayList<>(mCallbacks);
    }

    private final Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
            mStartedCount++;
            if (mStartedCount == 1 && mIsBackground)
            {
                mIsBackground = false;
                for (Callback item : copyCallbacks())
                {
                    item.onForeground();
                }
            }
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
            if (mStartedCount > 0)
                mStartedCount--;
            if (mStartedCount == 0 && !activity.isChangingConfigurations())
            {
                mIsBackground = true;
                for (Callback item : copyCallbacks())
                {
                    item.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
        }
    };

    public interface Callback
    {
        /**
         * App进入后台
         */
        void onBackground();

        /**
         * App回到前台
         */
        void onForeground();
    }
}
