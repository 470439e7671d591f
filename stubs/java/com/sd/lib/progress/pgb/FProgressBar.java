// Stand-in for FProgressBar of the unserved com.sd.lib progress library: written from the app's calls.
package com.sd.lib.progress.pgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the progress library's FProgressBar: a horizontal bar filled from the start (min,
 * or a given start progress) to the progress, with a colour or an image.
 */
public class FProgressBar extends View
{
    private int mMin;
    private int mMax = 100;
    private int mProgress;
    private Integer mStartProgress;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mProgressImage;

    public FProgressBar(Context context)
    {
        this(context, null);
    }

    public FProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setColor(0xffff4081);
    }

    public int getMax()
    {
        return mMax;
    }

    public int getProgress()
    {
        return mProgress;
    }

    public void setMax(int max)
    {
        mMax = max;
        invalidate();
    }

    public void setMin(int min)
    {
        mMin = min;
        invalidate();
    }

    public void setProgress(int progress)
    {
        mProgress = progress;
        invalidate();
    }

    /**
     * The progress the fill starts from; null starts from the minimum.
     */
    public void setStartProgress(Integer startProgress)
    {
        mStartProgress = startProgress;
        invalidate();
    }

    public void setProgressColor(int color)
    {
        mPaint.setColor(color);
        mProgressImage = null;
        invalidate();
    }

    public void setProgressImage(int resId)
    {
        mProgressImage = resId == 0 ? null : getResources().getDrawable(resId, getContext().getTheme());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    private float toX(int progress, int width)
    {
        final int range = mMax - mMin;
        if (range <= 0)
            return 0;
        final int value = Math.max(mMin, Math.min(mMax, progress));
        return getPaddingLeft() + width * (value - mMin) / (float) range;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final float start = toX(mStartProgress == null ? mMin : mStartProgress, width);
        final float end = toX(mProgress, width);
        final float left = Math.min(start, end);
        final float right = Math.max(start, end);
        if (right <= left)
            return;

        if (mProgressImage != null)
        {
            mProgressImage.setBounds((int) left, getPaddingTop(), (int) right, getHeight() - getPaddingBottom());
            mProgressImage.draw(canvas);
        } else
        {
            canvas.drawRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom(), mPaint);
        }
    }
}
