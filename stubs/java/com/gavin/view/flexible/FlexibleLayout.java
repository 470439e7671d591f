/*
 * The pull starts in onInterceptTouchEvent once the finger moves down past the touch slop, and
 * from then on onTouchEvent scales the header.
 */
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.gavin.view.flexible.callback.OnReadyPullListener;

/**
 * Stand-in for gavin's flexible layout (the library is not served by a registry the build
 * reaches): while the ready listener allows it, pulling down scales the header up, and letting go
 * springs it back.
 */
public class FlexibleLayout extends FrameLayout
{
    private static final float MAX_SCALE = 1.5f;

    private final int mTouchSlop;
    private View mHeader;
    private OnReadyPullListener mReadyListener;
    private float mDownY;
    private boolean mIsPulling;

    public FlexibleLayout(Context context)
    {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FlexibleLayout setHeader(View header)
    {
        mHeader = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener)
    {
        mReadyListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHeader != null && mReadyListener != null && mReadyListener.isReady()
                        && ev.getY() - mDownY > mTouchSlop)
                {
                    mIsPulling = true;
                }
                break;
            default:
                break;
        }
        return mIsPulling || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (!mIsPulling)
        {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                final float height = Math.max(1, mHeader.getHeight());
                // The scale grows by half the drag per header height, up to the cap: a 200px
                // header dragged 100px scales to 1 + 100 / 200 / 2 = 1.25, and 1.5 is reached at a
                // 200px drag.
                final float scale = Math.min(MAX_SCALE, 1 + Math.max(0, ev.getY() - mDownY) / height / 2);
                mHeader.setPivotY(0);
                mHeader.setScaleX(scale);
                mHeader.setScaleY(scale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsPulling = false;
                mHeader.animate().scaleX(1).scaleY(1).start();
                break;
            default:
                break;
        }
        return true;
    }
}
