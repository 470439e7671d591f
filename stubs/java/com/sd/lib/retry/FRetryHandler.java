// Stand-in for FRetryHandler of the unserved com.sd.lib retry library: written from the app's calls.
package com.sd.lib.retry;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * 重试处理：开始后调用{@link #onRetry(LoadSession)}，session加载失败则间隔一段时间后重试，
 * 加载成功或者达到最大重试次数后停止
 */
public abstract class FRetryHandler
{
    private static final long DEFAULT_RETRY_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mMaxRetryCount;
    private long mRetryInterval = DEFAULT_RETRY_INTERVAL;
    private volatile boolean mIsStarted;
    private int mRetryCount;
    private InternalLoadSession mLoadSession;
    /** The Application that started it: one left running by an earlier Application (the host makes one per run) starts afresh, as in a new process. */
    private Application mApplication;

    /**
     * @param maxRetryCount 最大重试次数
     */
    public FRetryHandler(int maxRetryCount)
    {
        if (maxRetryCount <= 0)
            throw new IllegalArgumentException("maxRetryCount must be > 0");
        mMaxRetryCount = maxRetryCount;
    }

    /**
     * 设置重试间隔(毫秒)
     */
    public final void setRetryInterval(long interval)
    {
        mRetryInterval = Math.max(interval, 0);
    }

    public final boolean isStarted()
    {
        return mIsStarted;
    }

    /**
     * 已经重试的次数
     */
    public final int getRetryCount()
    {
        return mRetryCount;
    }

    /**
     * 开始重试，已经开始则忽略
     */
    public final synchronized void start()
    {
        if (mIsStarted && mApplication != ActivityThread.currentApplication())
        {
            mHandler.removeCallbacks(mRetryRunnable);
            if (mLoadSession != null)
                mLoadSession.mIsValid = false;
            mLoadSession = null;
            mIsStarted = false;
        }
        mApplication = ActivityThread.currentApplication();
        if (mIsStarted)
            return;
        mRetryCount = 0;
        setStarted(true);
        retryDelayed(0);
    }

    /**
     * 取消重试
     */
    public final synchronized void cancel()
    {
        mHandler.removeCallbacks(mRetryRunnable);
        if (mLoadSession != null)
        {
            mLoadSession.mIsValid = false;
            mLoadSession = null;
            cancelLoadSession();
        }
        setStarted(false);
    }

    final synchronized void retryDelayed(long delay)
    {
        mHandler.removeCallbacks(mRetryRunnable);
        if (mIsStarted)
            mHandler.postDelayed(mRetryRunnable, delay);
    }

    private final Runnable mRetryRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            retry();
        }
    };

    private void retry()
    {
        final InternalLoadSession session;
        synchronized (this)
        {
            if (!mIsStarted || mLoadSession != null)
                return;
            if (mRetryCount >= mMaxRetryCount)
            {
                setStarted(false);
                onRetryMaxCount();
                return;
            }
            if (!isReadyToRetry())
                return;
            mRetryCount++;
            session = new InternalLoadSession();
            mLoadSession = session;
        }
        onRetry(session);
    }

    /**
     * 是否可以重试，不可以的话等待子类再次调用{@link #retryDelayed(long)}
     */
    boolean isReadyToRetry()
    {
        return true;
    }

    /**
     * 开始或者停止时的内部处理
     */
    void onStartedChanged(boolean started)
    {
    }

    private void setStarted(boolean started)
    {
        if (mIsStarted != started)
        {
            mIsStarted = started;
            onStartedChanged(started);
            onStateChanged(started);
        }
    }

    private synchronized void onSessionFinish(InternalLoadSession session, boolean success)
    {
        if (!session.mIsValid || mLoadSession != session)
            return;
        session.mIsValid = false;
        mLoadSession = null;
        if (success)
        {
            mHandler.removeCallbacks(mRetryRunnable);
            setStarted(false);
        } else
        {
            retryDelayed(mRetryInterval);
        }
    }

    /**
     * 执行重试，结果通过session通知
     */
    protected abstract void onRetry(LoadSession session);

    /**
     * 取消时，如果有正在加载的session则调用，子类可以取消对应的请求
     */
    protected void cancelLoadSession()
    {
    }

    /**
     * 达到最大重试次数
     */
    protected void onRetryMaxCount()
    {
    }

    /**
     * 开始或者停止
     */
    protected void onStateChanged(boolean started)
    {
    }

    /**
     * 一次重试的加载状态
     */
    public interface LoadSession
    {
        void onLoading();

        /**
         * 加载成功，停止重试
         */
        void onLoadFinish();

        /**
         * 加载失败，间隔一段时间后重试
         */
        void onLoadError();
    }

    private final class InternalLoadSession implements LoadSession
    {
        private volatile boolean mIsValid = true;

        @Override
        public void onLoading()
        {
            // 加载中，等待结果
        }

        @Override
        public void onLoadFinish()
        {
            onSessionFinish(this, true);
        }

        @Override
        public void onLoadError()
        {
            onSessionFinish(this, false);
        }
    }
}
