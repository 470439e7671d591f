// Stand-in for FCircularProgressBar of the unserved com.sd.lib circularpgb library: written from the app's calls.
package com.sd.lib.circularpgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circular progress library's FCircularProgressBar: a ring whose arc, from the
 * top clockwise, shows progress out of 100.
 */
public class FCircularProgressBar extends View
{
    private int mMax = 100;
    private int mProgress;
    private int mNormalColor = 0x33ffffff;
    private int mProgressColor = 0xffff4081;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public FCircularProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress)
    {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void setProgressColor(int color)
    {
        mProgressColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final float half = mPaint.getStrokeWidth() / 2;
        final float size = Math.min(getWidth(), getHeight());
        final float left = (getWidth() - size) / 2;
        final float top = (getHeight() - size) / 2;
        mRect.set(left + half, top + half, left + size - half, top + size - half);

        mPaint.setColor(mNormalColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mPaint);
    }
}
