// Stand-in for FViewPropertyListener of the unserved com.sd.lib viewlistener library: written from the app's calls.
package com.sd.lib.viewlistener;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the view-listener library's base listener: watches one property of a view (checked
 * on each layout and draw of its window, or on update()) and reports each change.
 */
public abstract class FViewPropertyListener<V extends View, T>
{
    private V mView;
    private T mValue;
    private boolean mStarted = true;
    private ViewTreeObserver mObserver;

    public void setView(V view)
    {
        if (mView == view)
            return;
        unregister();
        mView = view;
        mValue = null;
        if (mStarted)
            register();
    }

    public V getView()
    {
        return mView;
    }

    public void start()
    {
        mStarted = true;
        register();
    }

    public void stop()
    {
        mStarted = false;
        unregister();
    }

    /**
     * Reads the property now and reports it if it changed.
     */
    public void update()
    {
        final V view = mView;
        if (view == null)
            return;
        final T value = getPropertyValue(view);
        if (value == null ? mValue == null : value.equals(mValue))
            return;
        final T old = mValue;
        mValue = value;
        onPropertyValueChanged(view, old, value);
    }

    private void register()
    {
        if (mView == null || mObserver != null)
            return;
        mObserver = mView.getViewTreeObserver();
        mObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mObserver.addOnPreDrawListener(mOnPreDrawListener);
    }

    private void unregister()
    {
        if (mObserver == null)
            return;
        // a detached view's observer is merged into the window's on attach
        final ViewTreeObserver observer = mObserver.isAlive() ? mObserver : mView.getViewTreeObserver();
        if (observer.isAlive())
        {
            observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            observer.removeOnPreDrawListener(mOnPreDrawListener);
        }
        mObserver = null;
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        @Override
        public void onGlobalLayout()
        {
            update();
        }
    };

    private final ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        @Override
        public boolean onPreDraw()
        {
            update();
            return true;
        }
    };

    protected abstract T getPropertyValue(V view);

    protected abstract void onPropertyValueChanged(V view, T oldValue, T newValue);
}
