// Stand-in for IndicatorAdapter of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.adapter;

import android.view.ViewGroup;

import com.sd.lib.indicator.item.IndicatorItem;

/**
 * Stand-in for the indicator library's IndicatorAdapter: makes the item view a PagerIndicator shows
 * for each page.
 */
public abstract class IndicatorAdapter
{
    public final IndicatorItem createIndicatorItem(int position, ViewGroup parent)
    {
        return onCreateIndicatorItem(position, parent);
    }

    protected abstract IndicatorItem onCreateIndicatorItem(int position, ViewGroup parent);
}
