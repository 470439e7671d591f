// Stand-in for FEventBus of the unserved com.sd.lib eventbus library: written from the app's calls.
package com.sd.lib.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件总线，事件在主线程通知给注册的观察者
 */
public class FEventBus
{
    private static final String TAG = "FEventBus";
    private static FEventBus sDefault;

    private final List<FEventObserver<?>> mObservers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mIsDebug;

    public static synchronized FEventBus getDefault()
    {
        if (sDefault == null)
            sDefault = new FEventBus();
        return sDefault;
    }

    public void setDebug(boolean debug)
    {
        mIsDebug = debug;
    }

    /**
     * 发送事件，在主线程通知给事件类型匹配的观察者
     */
    public void post(final Object event)
    {
        if (event == null)
            return;

        if (Looper.myLooper() == Looper.getMainLooper())
        {
            notifyObservers(event);
        } else
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyObservers(event);
                }
            });
        }
    }

    synchronized void register(FEventObserver<?> observer)
    {
        if (!mObservers.contains(observer))
            mObservers.add(observer);
    }

    synchronized void unregister(FEventObserver<?> observer)
    {
        mObservers.remove(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyObservers(Object event)
    {
        final List<FEventObserver<?>> list;
        synchronized (this)
        {
            list = new ArrayList<>(mObservers);
        }
        if (mIsDebug)
            Log.i(TAG, "post " + event + " observers:" + list.size());

        for (FEventObserver item : list)
        {
            if (item.mEventClass.isInstance(event) && isRegistered(item))
                item.onEvent(event);
        }
    }

    private synchronized boolean isRegistered(FEventObserver<?> observer)
    {
        return mObservers.contains(observer);
    }
}
