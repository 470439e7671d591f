// Stand-in for FDurationBlocker of the unserved com.sd.lib blocker library: written from the app's calls.
package com.sd.lib.blocker;

/**
 * 时间拦截：距离上次合法时间小于指定时长则拦截
 */
public class FDurationBlocker
{
    private long mLastLegalTime;
    private boolean mAutoSaveLastLegalTime = true;

    /**
     * 设置不拦截时是否自动保存合法时间，默认true
     */
    public void setAutoSaveLastLegalTime(boolean autoSave)
    {
        mAutoSaveLastLegalTime = autoSave;
    }

    /**
     * 保存当前时间为合法时间
     */
    public synchronized void saveLastLegalTime()
    {
        mLastLegalTime = System.currentTimeMillis();
    }

    /**
     * @param duration 拦截时长(毫秒)
     * @return true-拦截
     */
    public synchronized boolean blockDuration(long duration)
    {
        final long now = System.currentTimeMillis();
        if (mLastLegalTime > 0 && now - mLastLegalTime < duration)
            return true;
        if (mAutoSaveLastLegalTime)
            mLastLegalTime = now;
        return false;
    }
}
