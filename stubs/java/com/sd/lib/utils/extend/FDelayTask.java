// Stand-in for FDelayTask of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程延迟执行的任务，重复调用runDelay会取消之前的延迟
 */
public abstract class FDelayTask
{
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private boolean mIsPosted;

    private final Runnable mRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            mIsPosted = false;
            onRun();
        }
    };

    /**
     * 延迟delay毫秒后执行
     */
    public final synchronized void runDelay(long delay)
    {
        removeDelay();
        if (delay < 0)
            delay = 0;
        HANDLER.postDelayed(mRunnable, delay);
        mIsPosted = true;
        onPost(delay);
    }

    /**
     * 移除延迟任务
     */
    public final synchronized void removeDelay()
    {
        HANDLER.removeCallbacks(mRunnable);
        if (mIsPosted)
        {
            mIsPosted = false;
            onPostRemove();
        }
    }

    protected abstract void onRun();

    protected void onPost(long delay)
    {
    }

    protected void onPostRemove()
    {
    }
}
