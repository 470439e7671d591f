// Stand-in for FSimpleLooper of the unserved com.sd.lib looper library: written from the app's calls.
package com.sd.lib.looper.impl;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.looper.FLooper;

/**
 * 在主线程循环执行Runnable的{@link FLooper}
 */
public class FSimpleLooper implements FLooper
{
    private static final long DEFAULT_INTERVAL = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mInterval = DEFAULT_INTERVAL;
    private Runnable mRunnable;
    private boolean mIsStarted;
    private OnStateChangeCallback mOnStateChangeCallback;

    private final Runnable mLoopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            final Runnable runnable = mRunnable;
            if (!mIsStarted || runnable == null)
                return;
            runnable.run();
            if (mIsStarted && mRunnable == runnable)
                mHandler.postDelayed(this, mInterval);
        }
    };

    @Override
    public void setInterval(long interval)
    {
        mInterval = interval > 0 ? interval : DEFAULT_INTERVAL;
    }

    public long getInterval()
    {
        return mInterval;
    }

    @Override
    public void start(Runnable runnable)
    {
        startDelayed(runnable, 0);
    }

    @Override
    public synchronized void startDelayed(Runnable runnable, long delay)
    {
        mHandler.removeCallbacks(mLoopRunnable);
        mRunnable = runnable;
        if (runnable == null)
        {
            setStarted(false);
            return;
        }
        setStarted(true);
        mHandler.postDelayed(mLoopRunnable, Math.max(delay, 0));
    }

    @Override
    public synchronized void stop()
    {
        mHandler.removeCallbacks(mLoopRunnable);
        setStarted(false);
    }

    @Override
    public boolean isStarted()
    {
        return mIsStarted;
    }

    @Override
    public void setOnStateChangeCallback(OnStateChangeCallback callback)
    {
        mOnStateChangeCallback = callback;
    }

    private void setStarted(boolean started)
    {
        if (mIsStarted != started)
        {
            mIsStarted = started;
            onStateChanged(started);
            if (mOnStateChangeCallback != null)
                mOnStateChangeCallback.onStateChanged(started);
        }
    }

    /**
     * 开始或者停止
     */
    protected void onStateChanged(boolean isStarted)
    {
    }
}
