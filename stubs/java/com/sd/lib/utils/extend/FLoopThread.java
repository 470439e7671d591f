// Stand-in for FLoopThread of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

/**
 * 在子线程中循环执行{@link #onLoop()}，返回值为下次执行前的等待时间
 */
public abstract class FLoopThread
{
    private Thread mThread;

    public final synchronized void start()
    {
        if (mThread != null)
            return;
        mThread = new Thread(getClass().getName())
        {
            @Override
            public void run()
            {
                while (!isInterrupted())
                {
                    final long sleep = onLoop();
                    try
                    {
                        Thread.sleep(Math.max(sleep, 0));
                    } catch (InterruptedException e)
                    {
                        break;
                    }
                }
            }
        };
        mThread.start();
    }

    public final synchronized void stop()
    {
        if (mThread != null)
        {
            mThread.interrupt();
            mThread = null;
        }
    }

    /**
     * 循环执行
     *
     * @return 下次执行前等待的毫秒数
     */
    protected abstract long onLoop();
}
