// Stand-in for FGridLayout of the unserved com.sd.lib gridlayout library: written from the app's calls.
package com.sd.lib.gridlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * Stand-in for the grid-layout library's FGridLayout: lays out the views of a list adapter in a
 * grid. Vertical (the default): spanCount equal columns, rows added downwards; horizontal:
 * spanCount rows, columns added rightwards. Spacing goes between cells.
 */
public class FGridLayout extends ViewGroup
{
    private int mOrientation = LinearLayout.VERTICAL;
    private int mSpanCount = 1;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private Adapter mAdapter;

    public FGridLayout(Context context)
    {
        super(context);
    }

    public FGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOrientation(int orientation)
    {
        mOrientation = orientation;
        requestLayout();
    }

    public void setSpanCount(int spanCount)
    {
        mSpanCount = Math.max(1, spanCount);
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing)
    {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing)
    {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    public void setAdapter(Adapter adapter)
    {
        if (mAdapter != null)
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        mAdapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(mDataSetObserver);
        bindViews();
    }

    private final DataSetObserver mDataSetObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            bindViews();
        }

        @Override
        public void onInvalidated()
        {
            bindViews();
        }
    };

    private void bindViews()
    {
        final int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++)
        {
            final View old = i < getChildCount() ? getChildAt(i) : null;
            final View view = mAdapter.getView(i, old, this);
            if (view != old)
            {
                if (old != null)
                    removeViewAt(i);
                if (view.getParent() instanceof ViewGroup)
                    ((ViewGroup) view.getParent()).removeView(view);
                addView(view, i);
            }
        }
        while (getChildCount() > count)
        {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private boolean isVertical()
    {
        return mOrientation == LinearLayout.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int count = getChildCount();
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final boolean exactColumns = isVertical() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        final int columnWidth = exactColumns ? Math.max(0, (widthSize - mHorizontalSpacing * (mSpanCount - 1)) / mSpanCount) : 0;

        for (int i = 0; i < count; i++)
        {
            final View child = getChildAt(i);
            final int childWidthSpec = exactColumns
                    ? MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().width);
            final int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
        }

        final int[] size = layoutCells(false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        layoutCells(true);
    }

    /**
     * Places (or only sizes) the cells; returns the content width and height.
     */
    private int[] layoutCells(boolean layout)
    {
        final int count = getChildCount();
        final int lines = (count + mSpanCount - 1) / mSpanCount;
        final int rows = isVertical() ? lines : Math.min(mSpanCount, count);
        final int columns = isVertical() ? Math.min(mSpanCount, count) : lines;

        final int[] rowHeights = new int[rows];
        final int[] columnWidths = new int[columns];
        for (int i = 0; i < count; i++)
        {
            final View child = getChildAt(i);
            final int row = isVertical() ? i / mSpanCount : i % mSpanCount;
            final int column = isVertical() ? i % mSpanCount : i / mSpanCount;
            rowHeights[row] = Math.max(rowHeights[row], child.getMeasuredHeight());
            columnWidths[column] = Math.max(columnWidths[column], child.getMeasuredWidth());
        }

        int width = 0;
        for (int item : columnWidths)
            width += item;
        width += Math.max(0, columns - 1) * mHorizontalSpacing;
        int height = 0;
        for (int item : rowHeights)
            height += item;
        height += Math.max(0, rows - 1) * mVerticalSpacing;

        if (layout)
        {
            for (int i = 0; i < count; i++)
            {
                final View child = getChildAt(i);
                final int row = isVertical() ? i / mSpanCount : i % mSpanCount;
                final int column = isVertical() ? i % mSpanCount : i / mSpanCount;
                int left = getPaddingLeft();
                for (int c = 0; c < column; c++)
                    left += columnWidths[c] + mHorizontalSpacing;
                int top = getPaddingTop();
                for (int rr = 0; rr < row; rr++)
                    top += rowHeights[rr] + mVerticalSpacing;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        return new int[]{width, height};
    }
}
