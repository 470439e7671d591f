/*
 * Wraps a full-width indeterminate horizontal ProgressBar. start makes it visible and stop hides
 * it again. It starts out hidden.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 页面加载中的进度条，start显示转动，stop停止
 */
public class LoadingProgressView extends FrameLayout
{
    private final ProgressBar mProgressBar;

    public LoadingProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setIndeterminate(true);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The bar begins hidden. INVISIBLE keeps its height reserved, so the layout doesn't jump
        // when start shows it.
        stop();
    }

    public void start()
    {
        mProgressBar.setVisibility(VISIBLE);
    }

    public void stop()
    {
        mProgressBar.setVisibility(INVISIBLE);
    }
}
