package com.sd.lib.http.utils;

/**
 * Stand-in for the support library's TransmitParam: the progress of an upload or download.
 */
public class TransmitParam
{
    private long mCurrent;
    private long mTotal;
    private int mProgress;

    /**
     * Records the bytes sent or received so far.
     *
     * @return true if the whole-percent progress changed
     */
    public synchronized boolean transmit(long current, long total)
    {
        mCurrent = current;
        mTotal = total;
        final int progress = total > 0 ? (int) (current * 100 / total) : 0;
        if (progress != mProgress)
        {
            mProgress = progress;
            return true;
        }
        return false;
    }

    /**
     * A copy of the current values, for handing to another thread.
     */
    public synchronized TransmitParam copy()
    {
        final TransmitParam param = new TransmitParam();
        param.transmit(mCurrent, mTotal);
        return param;
    }

    public synchronized long getCurrent()
    {
        return mCurrent;
    }

    public synchronized long getTotal()
    {
        return mTotal;
    }

    /**
     * @return 0-100
     */
    public synchronized int getProgress()
    {
        return mProgress;
    }
}
