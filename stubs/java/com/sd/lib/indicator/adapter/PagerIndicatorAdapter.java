// Stand-in for PagerIndicatorAdapter of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.adapter;

import android.view.ViewGroup;

import com.sd.lib.indicator.item.IndicatorItem;
import com.sd.lib.indicator.item.PagerIndicatorItem;

/**
 * Stand-in for the indicator library's PagerIndicatorAdapter: an IndicatorAdapter whose items are
 * PagerIndicatorItems.
 */
public abstract class PagerIndicatorAdapter extends IndicatorAdapter
{
    @Override
    protected final IndicatorItem onCreateIndicatorItem(int position, ViewGroup parent)
    {
        return onCreatePagerIndicatorItem(position, parent);
    }

    protected abstract PagerIndicatorItem onCreatePagerIndicatorItem(int position, ViewGroup parent);
}
