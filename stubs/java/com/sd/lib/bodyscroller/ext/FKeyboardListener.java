// Stand-in for FKeyboardListener of the unserved com.sd.lib bodyscroller library: written from the app's calls.
package com.sd.lib.bodyscroller.ext;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the body-scroller library's FKeyboardListener: per activity, reports the soft
 * keyboard's height (the part of the window the visible frame no longer covers) when it changes.
 */
public class FKeyboardListener
{
    private static final Map<Activity, FKeyboardListener> MAP = new WeakHashMap<>();

    private final Activity mActivity;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private int mKeyboardHeight;

    private FKeyboardListener(Activity activity)
    {
        mActivity = activity;
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                final int height = Math.max(0, decorView.getRootView().getHeight() - rect.bottom);
                // small differences are the navigation bar, not a keyboard
                setKeyboardHeight(height > decorView.getRootView().getHeight() / 5 ? height : 0);
            }
        });
    }

    public static synchronized FKeyboardListener of(Activity activity)
    {
        FKeyboardListener listener = MAP.get(activity);
        if (listener == null)
        {
            listener = new FKeyboardListener(activity);
            MAP.put(activity, listener);
        }
        return listener;
    }

    public int getKeyboardHeight()
    {
        return mKeyboardHeight;
    }

    public void addCallback(Callback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public void removeCallback(Callback callback)
    {
        mCallbacks.remove(callback);
    }

    private void setKeyboardHeight(int height)
    {
        if (mKeyboardHeight == height)
            return;
        mKeyboardHeight = height;
        for (Callback item : new ArrayList<>(mCallbacks))
        {
            item.onKeyboardHeightChanged(height, this);
        }
    }

    public interface Callback
    {
        void onKeyboardHeightChanged(int height, FKeyboardListener listener);
    }
}
