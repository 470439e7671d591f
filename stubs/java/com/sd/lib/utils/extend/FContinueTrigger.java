// Stand-in for FContinueTrigger of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

/**
 * 连续触发：在间隔时间内连续触发指定次数后返回true
 */
public class FContinueTrigger
{
    private final int mMaxCount;
    private int mCount;
    private long mLastTime;

    public FContinueTrigger(int maxCount)
    {
        mMaxCount = maxCount;
    }

    /**
     * 触发一次
     *
     * @param maxInterval 两次触发的最大间隔(毫秒)，超过则重新计数
     * @return true-达到了触发次数
     */
    public synchronized boolean trigger(long maxInterval)
    {
        final long now = System.currentTimeMillis();
        if (mCount > 0 && now - mLastTime > maxInterval)
            mCount = 0;
        mLastTime = now;
        mCount++;
        if (mCount >= mMaxCount)
        {
            mCount = 0;
            return true;
        }
        return false;
    }

    /**
     * 还需要触发的次数
     */
    public synchronized int getLeftTriggerCount()
    {
        return mMaxCount - mCount;
    }
}
