// Stand-in for ActivityEventManager of the unserved com.sd.lib eventact library: written from the app's calls.
// FStreamActivity (com.sd.libcore) hands its key events and activity results to it.
package com.sd.lib.eventact;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.eventact.observer.ActivityResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 保存注册到各个Activity的事件观察者，并把Activity的事件分发给它们
 */
public class ActivityEventManager
{
    private static final String TAG = "ActivityEventManager";
    private static ActivityEventManager sInstance;

    private final Map<Activity, List<Object>> mMapObserver = new WeakHashMap<>();
    private boolean mIsDebug;

    public static synchronized ActivityEventManager getInstance()
    {
        if (sInstance == null)
            sInstance = new ActivityEventManager();
        return sInstance;
    }

    public void setDebug(boolean debug)
    {
        mIsDebug = debug;
    }

    /**
     * 注册观察者到activity
     */
    public synchronized boolean register(Activity activity, Object observer)
    {
        if (activity == null || observer == null || activity.isFinishing())
            return false;
        List<Object> list = mMapObserver.get(activity);
        if (list == null)
        {
            list = new ArrayList<>();
            mMapObserver.put(activity, list);
        }
        if (!list.contains(observer))
            list.add(observer);
        if (mIsDebug)
            Log.i(TAG, "register " + observer + " " + activity);
        return true;
    }

    public synchronized void unregister(Activity activity, Object observer)
    {
        final List<Object> list = mMapObserver.get(activity);
        if (list == null)
            return;
        list.remove(observer);
        if (list.isEmpty())
            mMapObserver.remove(activity);
        if (mIsDebug)
            Log.i(TAG, "unregister " + observer + " " + activity);
    }

    private synchronized List<Object> getObservers(Activity activity)
    {
        final List<Object> list = mMapObserver.get(activity);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * 分发Activity的按键事件
     *
     * @return true-有观察者消费了事件
     */
    public boolean dispatchKeyEvent(Activity activity, KeyEvent event)
    {
        for (Object item : getObservers(activity))
        {
            if (item instanceof ActivityKeyEventObserver && ((ActivityKeyEventObserver) item).onActivityDispatchKeyEvent(activity, event))
                return true;
        }
        return false;
    }

    /**
     * 分发Activity的onActivityResult
     */
    public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        for (Object item : getObservers(activity))
        {
            if (item instanceof ActivityResultObserver)
                ((ActivityResultObserver) item).onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Activity销毁，移除它的观察者
     */
    public synchronized void onActivityDestroyed(Activity activity)
    {
        mMapObserver.remove(activity);
    }
}
