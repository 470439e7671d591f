// Stand-in for FClipProgressBar of the unserved com.sd.lib pgclipper library: written from the app's calls.
package com.sd.lib.pgclipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sd.lib.pgclipper.point.BoundsPoint;
import com.sd.lib.pgclipper.point.TargetPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the progress-clipper library's FClipProgressBar: a progress bar cut into segments by
 * bounds points (a gap at each), with target marks; a bound's colour fills the segment it ends.
 */
public class FClipProgressBar extends View
{
    private int mMax = 100;
    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColorProgress = 0xffff4081;

    private final List<BoundsPoint> mBoundsPoints = new ArrayList<>();
    private final List<TargetPoint> mTargetPoints = new ArrayList<>();

    public FClipProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setMax(int max)
    {
        mMax = max;
        invalidate();
    }

    public int getProgress()
    {
        return mProgress;
    }

    public void setProgress(int progress)
    {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void setColorProgress(int color)
    {
        mColorProgress = color;
        invalidate();
    }

    public void addBoundsPoint(BoundsPoint point)
    {
        if (point != null)
            mBoundsPoints.add(point);
        invalidate();
    }

    public void removeBoundsPoint(int progress)
    {
        for (int i = mBoundsPoints.size() - 1; i >= 0; i--)
        {
            if (mBoundsPoints.get(i).getProgress() == progress)
            {
                mBoundsPoints.remove(i);
                break;
            }
        }
        invalidate();
    }

    public void clearBoundsPoint()
    {
        mBoundsPoints.clear();
        invalidate();
    }

    public BoundsPoint getLastBoundsPoint()
    {
        return mBoundsPoints.isEmpty() ? null : mBoundsPoints.get(mBoundsPoints.size() - 1);
    }

    /**
     * Puts the progress back to the last bound (or 0).
     */
    public void synchronizeProgressToLastBoundsPoint()
    {
        final BoundsPoint last = getLastBoundsPoint();
        setProgress(last == null ? 0 : last.getProgress());
    }

    public void addTargetPoint(TargetPoint point)
    {
        if (point != null)
            mTargetPoints.add(point);
        invalidate();
    }

    public void removeTargetPoint(int progress)
    {
        for (int i = mTargetPoints.size() - 1; i >= 0; i--)
        {
            if (mTargetPoints.get(i).getProgress() == progress)
                mTargetPoints.remove(i);
        }
        invalidate();
    }

    public void clearTargetPoint()
    {
        mTargetPoints.clear();
        invalidate();
    }

    public void updateUI()
    {
        invalidate();
    }

    private float toX(int progress)
    {
        return mMax <= 0 ? 0 : getWidth() * Math.max(0, Math.min(mMax, progress)) / (float) mMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (5 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final int height = getHeight();
        final float gap = getResources().getDisplayMetrics().density * 2;

        mPaint.setColor(mColorProgress);
        canvas.drawRect(0, 0, toX(mProgress), height, mPaint);

        int start = 0;
        for (BoundsPoint point : mBoundsPoints)
        {
            if (point.getBoundColor() != Color.TRANSPARENT)
            {
                mPaint.setColor(point.getBoundColor());
                canvas.drawRect(toX(start), 0, toX(point.getProgress()), height, mPaint);
            }
            mPaint.setColor(Color.WHITE);
            final float x = toX(point.getProgress());
            canvas.drawRect(x - gap, 0, x, height, mPaint);
            start = point.getProgress();
        }

        mPaint.setColor(Color.WHITE);
        for (TargetPoint point : mTargetPoints)
        {
            if (point.isSticky() || point.getProgress() > mProgress)
            {
                final float x = toX(point.getProgress());
                canvas.drawRect(x - gap / 2, 0, x + gap / 2, height, mPaint);
            }
        }
    }
}
