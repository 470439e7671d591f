// Stand-in for the stream connection of the unserved com.sd.lib stream library: written from the app's calls.
package com.sd.lib.stream;

import java.util.HashSet;
import java.util.Set;

/**
 * 已注册流的连接，可以设置优先级或者在分发过程中停止分发
 */
public class StreamConnection
{
    final FStream mStream;
    final Set<Class<? extends FStream>> mClasses;
    private volatile int mPriority;
    private final Set<Class<? extends FStream>> mBreakClasses = new HashSet<>();

    StreamConnection(FStream stream, Set<Class<? extends FStream>> classes)
    {
        mStream = stream;
        mClasses = classes;
    }

    public int getPriority()
    {
        return mPriority;
    }

    /**
     * 设置优先级，数值越大越先收到分发
     */
    public void setPriority(int priority)
    {
        if (mPriority != priority)
        {
            mPriority = priority;
            FStreamManager.getInstance().sortConnections(mClasses);
        }
    }

    /**
     * 停止本次对clazz的分发，当前流之后的流不会再收到
     */
    public synchronized void breakDispatch(Class<? extends FStream> clazz)
    {
        mBreakClasses.add(clazz);
    }

    synchronized boolean checkBreak(Class<? extends FStream> clazz)
    {
        return mBreakClasses.remove(clazz);
    }
}
