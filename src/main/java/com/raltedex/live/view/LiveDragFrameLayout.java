/*
 * Lets the user drag this container with a finger by changing its translation, while taps still
 * reach its children. onInterceptTouchEvent watches the gesture from its down point and takes it
 * over only after it moves past the touch slop. onTouchEvent then moves the view by each move's
 * raw delta, clamped so the view stays inside its parent.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可以用手指拖动的容器，拖动范围不超出父布局
 */
public class LiveDragFrameLayout extends FrameLayout
{
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mIsDragging;

    public LiveDragFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger,
                // which would skew view-local coordinates.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop)
                    mIsDragging = true;
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                final View parent = (View) getParent();
                // Adds only the change since the last event, which is why mDownX and mDownY are
                // reset below.
                float x = getTranslationX() + event.getRawX() - mDownX;
                float y = getTranslationY() + event.getRawY() - mDownY;
                if (parent != null)
                {
                    // The limits keep the laid-out box inside the parent. Example: left 50 and
                    // right 250 in a 400 px parent allow x from -50 to 150.
                    x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
                    y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
                }
                setTranslationX(x);
                setTranslationY(y);
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
