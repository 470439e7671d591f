// Stand-in for ActivityKeyEventObserver of the unserved com.sd.lib eventact library: written from the app's calls.
package com.sd.lib.eventact.observer;

import android.app.Activity;
import android.view.KeyEvent;

import com.sd.lib.eventact.ActivityEventManager;

import java.lang.ref.WeakReference;

/**
 * 观察Activity的按键事件
 */
public abstract class ActivityKeyEventObserver
{
    private WeakReference<Activity> mActivity;

    public final boolean register(Activity activity)
    {
        unregister();
        if (!ActivityEventManager.getInstance().register(activity, this))
            return false;
        mActivity = new WeakReference<>(activity);
        return true;
    }

    public final void unregister()
    {
        final Activity activity = mActivity == null ? null : mActivity.get();
        mActivity = null;
        if (activity != null)
            ActivityEventManager.getInstance().unregister(activity, this);
    }

    /**
     * @return true-消费掉事件
     */
    public abstract boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event);
}
