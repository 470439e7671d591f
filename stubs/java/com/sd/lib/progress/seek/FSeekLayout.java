// Stand-in for FSeekLayout of the unserved com.sd.lib progress library: written from the app's calls.
package com.sd.lib.progress.seek;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sd.lib.progress.core.interceptor.ProgressInterceptor;
import com.sd.lib.progress.pgb.FProgressBar;

/**
 * Stand-in for the progress library's FSeekLayout: a frame with a thumb view (the child with id
 * lib_progress_seek_thumb, or one given by setThumbView) placed along its width by the progress;
 * dragging moves it and reports the progress. FProgressBar children follow the progress unless
 * synchronizing is turned off.
 */
public class FSeekLayout extends FrameLayout implements SeekLayout
{
    private int mMin;
    private int mMax = 100;
    private int mProgress;
    private boolean mTouchable = true;
    private boolean mSynchronizeProgress = true;
    private boolean mTracking;

    private View mThumbView;
    private View mDefaultThumbView;
    private ProgressInterceptor mProgressInterceptor;
    private OnProgressChangeCallback mOnProgressChangeCallback;
    private OnTrackingTouchCallback mOnTrackingTouchCallback;

    public FSeekLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        if (mThumbView == null)
        {
            final int id = getResources().getIdentifier("lib_progress_seek_thumb", "id", getContext().getPackageName());
            if (id != 0)
                mThumbView = findViewById(id);
        }
        addDefaultViews();
        synchronizeProgressBars(this);
    }

    /**
     * A layout declared without children gets a plain track and a round thumb.
     */
    private void addDefaultViews()
    {
        if (getChildCount() > 0)
            return;
        final float density = getResources().getDisplayMetrics().density;
        final FProgressBar track = new FProgressBar(getContext());
        track.setBackgroundColor(0x33ffffff);
        final LayoutParams trackParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * density), Gravity.CENTER_VERTICAL);
        trackParams.leftMargin = trackParams.rightMargin = (int) (8 * density);
        addView(track, trackParams);

        final GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xffffffff);
        mDefaultThumbView = new View(getContext());
        mDefaultThumbView.setBackground(circle);
        final int size = (int) (16 * density);
        addView(mDefaultThumbView, new LayoutParams(size, size, Gravity.CENTER_VERTICAL));
        mThumbView = mDefaultThumbView;
    }

    public void setThumbView(View view)
    {
        if (mDefaultThumbView != null && view != mDefaultThumbView)
        {
            removeView(mDefaultThumbView);
            mDefaultThumbView = null;
        }
        mThumbView = view;
        if (view != null && view.getParent() != this)
        {
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        requestLayout();
    }

    public void setTouchable(boolean touchable)
    {
        mTouchable = touchable;
    }

    public void setSynchronizeProgress(boolean synchronize)
    {
        mSynchronizeProgress = synchronize;
    }

    public void setProgressInterceptor(ProgressInterceptor interceptor)
    {
        mProgressInterceptor = interceptor;
    }

    public void setOnProgressChangeCallback(OnProgressChangeCallback callback)
    {
        mOnProgressChangeCallback = callback;
    }

    public void setOnTrackingTouchCallback(OnTrackingTouchCallback callback)
    {
        mOnTrackingTouchCallback = callback;
    }

    @Override
    public int getMax()
    {
        return mMax;
    }

    public int getMin()
    {
        return mMin;
    }

    @Override
    public int getProgress()
    {
        return mProgress;
    }

    public void setMax(int max)
    {
        mMax = max;
        setProgressInternal(mProgress, false);
    }

    public void setMin(int min)
    {
        mMin = min;
        setProgressInternal(mProgress, false);
    }

    public void setProgress(int progress)
    {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(int progress, boolean fromUser)
    {
        if (mProgressInterceptor != null)
            progress = mProgressInterceptor.interceptProgress(progress);
        progress = Math.max(mMin, Math.min(mMax, progress));

        final boolean changed = progress != mProgress;
        mProgress = progress;
        synchronizeProgressBars(this);
        updateThumb();
        if (changed && mOnProgressChangeCallback != null)
            mOnProgressChangeCallback.onProgressChanged(this, progress, fromUser);
    }

    private void synchronizeProgressBars(View view)
    {
        if (!mSynchronizeProgress)
            return;
        if (view instanceof FProgressBar)
        {
            final FProgressBar bar = (FProgressBar) view;
            bar.setMin(mMin);
            bar.setMax(mMax);
            bar.setProgress(mProgress);
        } else if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                synchronizeProgressBars(group.getChildAt(i));
            }
        }
    }

    private int getAvailableWidth()
    {
        final int thumbWidth = mThumbView == null ? 0 : mThumbView.getWidth();
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - thumbWidth);
    }

    private void updateThumb()
    {
        if (mThumbView == null || mThumbView.getParent() != this)
            return;
        final int range = mMax - mMin;
        final float percent = range <= 0 ? 0 : (mProgress - mMin) / (float) range;
        final float x = getPaddingLeft() + getAvailableWidth() * percent;
        mThumbView.setTranslationX(x - mThumbView.getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        updateThumb();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return mTouchable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!mTouchable)
            return super.onTouchEvent(event);

        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnTrackingTouchCallback != null)
                    mOnTrackingTouchCallback.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking)
                {
                    mTracking = false;
                    if (mOnTrackingTouchCallback != null)
                        mOnTrackingTouchCallback.onStopTrackingTouch(this, event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                }
                return true;
        }
        return true;
    }

    private void seekTo(float x)
    {
        final int width = getAvailableWidth();
        if (width <= 0)
            return;
        final float thumbHalf = mThumbView == null ? 0 : mThumbView.getWidth() / 2f;
        final float percent = Math.max(0, Math.min(1, (x - getPaddingLeft() - thumbHalf) / width));
        setProgressInternal(mMin + Math.round((mMax - mMin) * percent), true);
    }
}
