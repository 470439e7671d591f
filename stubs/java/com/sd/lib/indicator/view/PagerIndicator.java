// Stand-in for PagerIndicator of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.IndicatorItem;

/**
 * Stand-in for the indicator library's PagerIndicator: a row with one item per page of a
 * ViewPager; the current page's item is selected and a click on an item opens its page.
 */
public class PagerIndicator extends HorizontalScrollView
{
    private final LinearLayout mContainer;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private IndicatorAdapter mAdapter;

    public PagerIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(IndicatorAdapter adapter)
    {
        mAdapter = adapter;
        rebuild();
    }

    public void setViewPager(ViewPager viewPager)
    {
        if (mViewPager == viewPager)
            return;
        if (mViewPager != null)
        {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mOnAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null)
        {
            viewPager.addOnPageChangeListener(mOnPageChangeListener);
            viewPager.addOnAdapterChangeListener(mOnAdapterChangeListener);
        }
        setPagerAdapter(viewPager == null ? null : viewPager.getAdapter());
    }

    private void setPagerAdapter(PagerAdapter adapter)
    {
        if (mPagerAdapter == adapter)
            return;
        if (mPagerAdapter != null)
            mPagerAdapter.unregisterDataSetObserver(mDataSetObserver);
        mPagerAdapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(mDataSetObserver);
        rebuild();
    }

    private void rebuild()
    {
        mContainer.removeAllViews();
        if (mAdapter == null || mPagerAdapter == null)
            return;

        final int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++)
        {
            final IndicatorItem item = mAdapter.createIndicatorItem(i, mContainer);
            final View view = (View) item;
            final int position = i;
            view.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mViewPager != null)
                        mViewPager.setCurrentItem(position);
                }
            });
            ViewGroup.LayoutParams params = view.getLayoutParams();
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    params == null ? LayoutParams.WRAP_CONTENT : params.width,
                    params == null ? LayoutParams.MATCH_PARENT : params.height);
            if (params instanceof MarginLayoutParams)
                lp.setMargins(((MarginLayoutParams) params).leftMargin, ((MarginLayoutParams) params).topMargin,
                        ((MarginLayoutParams) params).rightMargin, ((MarginLayoutParams) params).bottomMargin);
            mContainer.addView(view, lp);
        }
        updateSelected();
    }

    private void updateSelected()
    {
        final int current = mViewPager == null ? -1 : mViewPager.getCurrentItem();
        for (int i = 0; i < mContainer.getChildCount(); i++)
        {
            final IndicatorItem item = (IndicatorItem) mContainer.getChildAt(i);
            final boolean selected = i == current;
            item.onSelectChanged(selected);
            item.onShowPercent(selected ? 1f : 0f, true, false);
        }
        if (current >= 0 && current < mContainer.getChildCount())
        {
            final View view = mContainer.getChildAt(current);
            smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
        }
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            updateSelected();
        }
    };

    private final ViewPager.OnAdapterChangeListener mOnAdapterChangeListener = new ViewPager.OnAdapterChangeListener()
    {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter)
        {
            setPagerAdapter(newAdapter);
        }
    };

    private final DataSetObserver mDataSetObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            rebuild();
        }
    };
}
