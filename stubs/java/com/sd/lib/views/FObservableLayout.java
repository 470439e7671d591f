// Stand-in for FObservableLayout of the unserved com.sd.lib views library: written from the app's calls.
package com.sd.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the views library's FObservableLayout: a frame holding one content view that tells
 * its callbacks when the content changes (null when removed).
 */
public class FObservableLayout extends FrameLayout
{
    private final List<Callback> mCallbacks = new ArrayList<>();
    private View mContentView;

    public FObservableLayout(Context context)
    {
        super(context);
    }

    public FObservableLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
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

    public View getContentView()
    {
        return mContentView;
    }

    public void setContentView(View view)
    {
        if (view == mContentView)
            return;
        removeAllViews();
        if (view != null)
        {
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }

    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        notifyContent(child);
    }

    @Override
    public void onViewRemoved(View child)
    {
        super.onViewRemoved(child);
        if (child == mContentView)
            notifyContent(getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null);
    }

    private void notifyContent(View view)
    {
        if (view == mContentView)
            return;
        mContentView = view;
        for (Callback item : new ArrayList<>(mCallbacks))
        {
            item.onContentChanged(this, view);
        }
    }

    public interface Callback
    {
        void onContentChanged(View layout, View contentView);
    }
}
