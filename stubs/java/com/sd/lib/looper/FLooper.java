// Stand-in for FLooper of the unserved com.sd.lib looper library: written from the app's calls.
package com.sd.lib.looper;

/**
 * 循环执行Runnable
 */
public interface FLooper
{
    /**
     * 设置循环间隔(毫秒)
     */
    void setInterval(long interval);

    /**
     * 立即开始循环
     */
    void start(Runnable runnable);

    /**
     * 延迟delay毫秒后开始循环
     */
    void startDelayed(Runnable runnable, long delay);

    /**
     * 停止循环
     */
    void stop();

    boolean isStarted();

    void setOnStateChangeCallback(OnStateChangeCallback callback);

    interface OnStateChangeCallback
    {
        void onStateChanged(boolean isStarted);
    }
}
