// Stand-in for FRecyclerView of the unserved com.sd.lib views library: written from the app's calls.
package com.sd.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the views library's FRecyclerView: a RecyclerView (vertical list by default) with
 * helpers to set a linear or grid layout and to add dividers drawn with a Drawable.
 */
public class FRecyclerView extends RecyclerView
{
    public FRecyclerView(Context context)
    {
        this(context, null);
    }

    public FRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (getLayoutManager() == null)
            setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    public void setLinearLayoutManager(int orientation)
    {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setGridLayoutManager(int orientation, int spanCount)
    {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, false));
    }

    public GridLayoutManager getGridLayoutManager()
    {
        final LayoutManager manager = getLayoutManager();
        return manager instanceof GridLayoutManager ? (GridLayoutManager) manager : null;
    }

    public int getItemCount()
    {
        final Adapter<?> adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public void scrollToEnd()
    {
        final int count = getItemCount();
        if (count > 0)
            scrollToPosition(count - 1);
    }

    /**
     * A divider below each row except the last.
     */
    public void addDividerHorizontal(Drawable drawable)
    {
        addDividerHorizontal(drawable, 0);
    }

    /**
     * A divider below each row except the last, inset by padding on both sides.
     */
    public void addDividerHorizontal(Drawable drawable, int padding)
    {
        addItemDecoration(new Divider(drawable, true, padding));
    }

    /**
     * A divider right of each column except the last.
     */
    public void addDividerVertical(Drawable drawable)
    {
        addItemDecoration(new Divider(drawable, false, 0));
    }

    private static int sizeOf(Drawable drawable, boolean horizontal)
    {
        int size = horizontal ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        if (size <= 0)
            size = Math.max(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
        return Math.max(size, 0);
    }

    private static final class Divider extends ItemDecoration
    {
        private final Drawable mDrawable;
        private final boolean mHorizontal;
        private final int mPadding;

        Divider(Drawable drawable, boolean horizontal, int padding)
        {
            mDrawable = drawable;
            mHorizontal = horizontal;
            mPadding = padding;
        }

        private boolean hasDivider(RecyclerView parent, View child)
        {
            final int position = parent.getChildAdapterPosition(child);
            final Adapter<?> adapter = parent.getAdapter();
            if (position == NO_POSITION || adapter == null)
                return false;
            final int count = adapter.getItemCount();
            final LayoutManager manager = parent.getLayoutManager();

            if (manager instanceof GridLayoutManager)
            {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final int span = grid.getSpanCount();
                final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                final boolean vertical = grid.getOrientation() == VERTICAL;
                final int spanIndex = lookup.getSpanIndex(position, span);
                final int spanSize = lookup.getSpanSize(position);
                final int group = lookup.getSpanGroupIndex(position, span);
                final int lastGroup = lookup.getSpanGroupIndex(count - 1, span);
                // rows of a vertical grid are span groups; columns are span indexes
                final boolean betweenGroups = group < lastGroup;
                final boolean betweenSpans = spanIndex + spanSize < span;
                return mHorizontal == vertical ? betweenGroups : betweenSpans;
            }

            if (manager instanceof LinearLayoutManager)
            {
                final boolean vertical = ((LinearLayoutManager) manager).getOrientation() == VERTICAL;
                return mHorizontal == vertical && position < count - 1;
            }
            return false;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state)
        {
            if (!hasDivider(parent, view))
                return;
            if (mHorizontal)
                outRect.bottom = sizeOf(mDrawable, true);
            else
                outRect.right = sizeOf(mDrawable, false);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state)
        {
            for (int i = 0; i < parent.getChildCount(); i++)
            {
                final View child = parent.getChildAt(i);
                if (!hasDivider(parent, child))
                    continue;
                if (mHorizontal)
                {
                    final int top = child.getBottom();
                    mDrawable.setBounds(child.getLeft() + mPadding, top, child.getRight() - mPadding, top + sizeOf(mDrawable, true));
                } else
                {
                    final int left = child.getRight();
                    mDrawable.setBounds(left, child.getTop(), left + sizeOf(mDrawable, false), child.getBottom());
                }
                mDrawable.draw(c);
            }
        }
    }
}
