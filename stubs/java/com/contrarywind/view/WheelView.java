/*
 * Draws only three rows (the item above, the current item and the item below), and a drag jumps by
 * whole rows when the finger lifts, with no scrolling in between.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for contrarywind's wheel picker (the library is not served by a registry the build
 * reaches): shows the adapter's current item between its neighbours; a vertical drag moves the
 * current item by one per row dragged, wrapping round when cyclic.
 */
public class WheelView extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private boolean mCyclic = true;
    private int mCurrentItem;
    private float mDownY;

    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic)
    {
        mCyclic = cyclic;
    }

    public void setAdapter(WheelAdapter<?> adapter)
    {
        mAdapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem)
    {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem()
    {
        return mCurrentItem;
    }

    private int getCount()
    {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getRowHeight()
    {
        return mPaint.getFontSpacing() * 2;
    }

    /**
     * The item index the offset from the current one lands on, or -1 past the ends when not cyclic.
     */
    private int indexAt(int offset)
    {
        final int count = getCount();
        if (count == 0)
            return -1;
        final int index = mCurrentItem + offset;
        if (mCyclic)
            return ((index % count) + count) % count;
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int height = resolveSize((int) (getRowHeight() * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final float row = getRowHeight();
        final float centerY = getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2;
        for (int offset = -1; offset <= 1; offset++)
        {
            final int index = indexAt(offset);
            if (index < 0)
                continue;
            mPaint.setColor(offset == 0 ? 0xff333333 : 0xffaaaaaa);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, centerY + offset * row, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            mDownY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            final int steps = Math.round((mDownY - event.getY()) / getRowHeight());
            final int index = indexAt(steps);
            if (steps != 0 && getCount() > 0)
            {
                // When not cyclic, a drag past either end stops at the first or last item: with 5
                // items, current 3 and 4 rows up, indexAt gives -1, so the current item becomes 4.
                mCurrentItem = index >= 0 ? index : (steps < 0 ? 0 : getCount() - 1);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
