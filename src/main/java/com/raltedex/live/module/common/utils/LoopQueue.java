/*
 * Feeds queued items, one at a time, to a subclass on a repeating timer. addData appends an item
 * and starts the FSimpleLooper if it is not already running. Each tick passes the head item to
 * onLoop without removing it. The subclass decides when to call removeFirst or removeData.
 */
package com.raltedex.live.module.common.utils;

import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.libcore.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环队列
 *
 * @param <T>
 */
public abstract class LoopQueue<T>
{
    /**
     * Items in arrival order; index 0 is the item shown to onLoop.
     */
    private final List<T> mListData = new ArrayList<>();
    private final FLooper mLooper = new FSimpleLooper();

    private final Runnable mLoopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // An empty queue gives onLoop null; the looper keeps ticking until stopLoop, so onLoop
            // must handle null.
            final T data = mListData.isEmpty() ? null : mListData.get(0);
            onLoop(data);
        }
    };

    public LoopQueue()
    {
        mLooper.setOnStateChangeCallback(new FLooper.OnStateChangeCallback()
        {
            @Override
            public void onStateChanged(boolean isRunning)
            {
                // Only logs running-state changes.
                LogUtil.i("onStateChanged:" + isRunning + " " + LoopQueue.this);
            }
        });
    }

    public void setLoopInterval(long ms)
    {
        mLooper.setInterval(ms);
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public void addData(T data)
    {
        // Null items are ignored, so onLoop's null always means an empty queue.
        if (data == null)
        {
            return;
        }

        mListData.add(data);
        if (mListData.size() > 0)
        {
            startLoop();
        }
    }

    /**
     * 移除数据
     *
     * @param data
     * @return
     */
    public boolean removeData(T data)
    {
        // Removes the first equal item, found by equals, and reports whether one was found.
        return mListData.remove(data);
    }

    /**
     * 移除第一个数据
     *
     * @return
     */
    public T removeFirst()
    {
        return mListData.isEmpty() ? null : mListData.remove(0);
    }

    /**
     * 返回队列数据大小
     *
     * @return
     */
    public int size()
    {
        return mListData.size();
    }

    private void startLoop()
    {
        // The isStarted check keeps repeated addData calls from restarting the looper.
        if (!mLooper.isStarted())
        {
            mLooper.start(mLoopRunnable);
        }
    }

    /**
     * 停止循环播放
     */
    public final void stopLoop()
    {
        mLooper.stop();
    }

    protected abstract void onLoop(T data);
}
