/*
 * Scroll view that calls its listener whenever a downward scroll reaches the end of its first
 * child.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滑到底部时通知监听，用来加载更多
 */
public class SlideToBottomScrollView extends ScrollView
{
    private OnScrollToBottomListener mListener;

    public SlideToBottomScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener)
    {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        final View child = getChildAt(0);
        // t > oldt ignores upward scrolls. Example: a 2000 px child in an 800 px view fires on
        // each downward scroll event once t reaches 1200.
        if (mListener != null && child != null && t > oldt && t + getHeight() >= child.getMeasuredHeight())
            mListener.onScrollToBottom();
    }

    public interface OnScrollToBottomListener
    {
        void onScrollToBottom();
    }
}
