// Stand-in for FTask of the unserved com.sd.lib task library: written from the app's calls.
package com.sd.lib.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Future;

/**
 * 在线程池中执行的任务，取消和结束的回调在主线程
 */
public abstract class FTask
{
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Future<?> mFuture;
    private volatile boolean mIsCancelled;
    private boolean mIsFinished;

    /**
     * 提交到线程池执行
     */
    public final synchronized void submit()
    {
        if (mFuture != null)
            return;
        mFuture = FTaskManager.getInstance().submit(this, new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if (!mIsCancelled)
                        onRun();
                } catch (Exception e)
                {
                    Log.e(FTask.class.getSimpleName(), "onRun error " + FTask.this, e);
                } finally
                {
                    notifyFinish();
                }
            }
        });
    }

    /**
     * 取消任务
     *
     * @param mayInterruptIfRunning 是否中断正在执行的线程
     * @return true-取消成功
     */
    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        final Future<?> future;
        synchronized (this)
        {
            if (mIsCancelled || mIsFinished)
                return false;
            mIsCancelled = true;
            future = mFuture;
        }
        final boolean cancelled = future == null || future.cancel(mayInterruptIfRunning);
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                onCancel();
            }
        });
        if (cancelled)
            notifyFinish();
        return true;
    }

    public final boolean isCancelled()
    {
        return mIsCancelled;
    }

    private void notifyFinish()
    {
        synchronized (this)
        {
            if (mIsFinished)
                return;
            mIsFinished = true;
        }
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                onFinish();
            }
        });
    }

    /**
     * 在主线程执行
     */
    public final void runOnUiThread(Runnable runnable)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
            runnable.run();
        else
            HANDLER.post(runnable);
    }

    /**
     * 在线程池中执行
     */
    protected abstract void onRun() throws Exception;

    protected void onCancel()
    {
    }

    protected void onFinish()
    {
    }
}
