// Stand-in for FSimpleTimeoutLooper of the unserved com.sd.lib looper library: written from the app's calls.
package com.sd.lib.looper.impl;

import android.os.Handler;
import android.os.Looper;

/**
 * 有超时的循环，开始后超过超时时间还在循环则停止并执行超时Runnable
 */
public class FSimpleTimeoutLooper extends FSimpleLooper
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mTimeout;
    private Runnable mTimeoutRunnable;

    private final Runnable mCheckTimeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (isStarted())
            {
                stop();
                if (mTimeoutRunnable != null)
                    mTimeoutRunnable.run();
            }
        }
    };

    /**
     * 设置超时时间(毫秒)
     */
    public void setTimeout(long timeout)
    {
        mTimeout = timeout;
    }

    public void setTimeoutRunnable(Runnable runnable)
    {
        mTimeoutRunnable = runnable;
    }

    @Override
    protected void onStateChanged(boolean isStarted)
    {
        super.onStateChanged(isStarted);
        mHandler.removeCallbacks(mCheckTimeoutRunnable);
        if (isStarted && mTimeout > 0)
            mHandler.postDelayed(mCheckTimeoutRunnable, mTimeout);
    }
}
