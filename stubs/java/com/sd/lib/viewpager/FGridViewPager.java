// Stand-in for FGridViewPager of the unserved com.sd.lib viewpager library: written from the app's calls.
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view-pager library's FGridViewPager: shows the items of a list adapter as pages
 * of grids (items per page, columns per page), with optional dividers between rows and columns.
 */
public class FGridViewPager extends FViewPager
{
    private BaseAdapter mGridAdapter;
    private int mItemCountPerPage = 1;
    private int mColumnCountPerPage = 1;
    private Drawable mHorizontalDivider;
    private Drawable mVerticalDivider;

    private final List<Page> mPages = new ArrayList<>();
    private int mPageCount;

    public FGridViewPager(Context context)
    {
        super(context);
    }

    public FGridViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setGridItemCountPerPage(int count)
    {
        mItemCountPerPage = Math.max(1, count);
        refresh();
    }

    public void setGridColumnCountPerPage(int count)
    {
        mColumnCountPerPage = Math.max(1, count);
        refresh();
    }

    public void setGridHorizontalDivider(Drawable divider)
    {
        mHorizontalDivider = divider;
        refresh();
    }

    public void setGridVerticalDivider(Drawable divider)
    {
        mVerticalDivider = divider;
        refresh();
    }

    public void setGridAdapter(BaseAdapter adapter)
    {
        if (mGridAdapter != null)
            mGridAdapter.unregisterDataSetObserver(mDataSetObserver);
        mGridAdapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(mDataSetObserver);
        if (getAdapter() != mPagerAdapter)
            setAdapter(mPagerAdapter);
        refresh();
    }

    private int getPageCount()
    {
        if (mGridAdapter == null)
            return 0;
        return (mGridAdapter.getCount() + mItemCountPerPage - 1) / mItemCountPerPage;
    }

    private void refresh()
    {
        mPageCount = getPageCount();
        mPagerAdapter.notifyDataSetChanged();
    }

    private final DataSetObserver mDataSetObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            if (getPageCount() != mPageCount)
            {
                refresh();
                return;
            }
            for (Page page : mPages)
            {
                page.bind();
            }
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter()
    {
        @Override
        public int getCount()
        {
            return mPageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            final Page page = new Page(container.getContext(), position);
            mPages.add(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            mPages.remove(object);
            container.removeView((View) object);
        }
    };

    /**
     * One page: rows of cells, each cell the adapter's view of one item.
     */
    private final class Page extends LinearLayout
    {
        private final int mPageIndex;
        private final List<LinearLayout> mRows = new ArrayList<>();

        Page(Context context, int pageIndex)
        {
            super(context);
            mPageIndex = pageIndex;
            setOrientation(VERTICAL);
            if (mHorizontalDivider != null)
            {
                setDividerDrawable(mHorizontalDivider);
                setShowDividers(SHOW_DIVIDER_MIDDLE);
            }
            final int rowCount = (mItemCountPerPage + mColumnCountPerPage - 1) / mColumnCountPerPage;
            for (int i = 0; i < rowCount; i++)
            {
                final LinearLayout row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                if (mVerticalDivider != null)
                {
                    row.setDividerDrawable(mVerticalDivider);
                    row.setShowDividers(SHOW_DIVIDER_MIDDLE);
                }
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                mRows.add(row);
            }
            bind();
        }

        void bind()
        {
            if (mGridAdapter == null)
                return;
            for (int i = 0; i < mItemCountPerPage; i++)
            {
                final LinearLayout row = mRows.get(i / mColumnCountPerPage);
                final int column = i % mColumnCountPerPage;
                final int position = mPageIndex * mItemCountPerPage + i;

                final View old = column < row.getChildCount() ? row.getChildAt(column) : null;
                View view;
                if (position < mGridAdapter.getCount())
                {
                    view = mGridAdapter.getView(position, old instanceof Placeholder ? null : old, row);
                } else
                {
                    view = old instanceof Placeholder ? old : new Placeholder(getContext());
                }
                if (view != old)
                {
                    if (old != null)
                        row.removeView(old);
                    if (view.getParent() instanceof ViewGroup)
                        ((ViewGroup) view.getParent()).removeView(view);
                    row.addView(view, column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
            }
        }
    }

    /**
     * Fills the cells of the last page that have no item.
     */
    private static final class Placeholder extends View
    {
        Placeholder(Context context)
        {
            super(context);
        }
    }
}
