// Stand-in for FAutoEmptyStateLayout of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.statelayout.empty.AdapterEmptyStrategy;
import com.sd.lib.statelayout.empty.EmptyStrategy;

/**
 * Stand-in for the state-layout library's FAutoEmptyStateLayout: autoEmpty() finds the list
 * (RecyclerView or AdapterView) inside the content and shows the empty view while its adapter has
 * no items.
 */
public class FAutoEmptyStateLayout extends FStateLayout
{
    public FAutoEmptyStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void autoEmpty()
    {
        final Object adapter = findAdapter(this);
        if (adapter == null)
            return;

        final EmptyStrategy strategy = getEmptyStrategy();
        if (strategy instanceof AdapterEmptyStrategy && ((AdapterEmptyStrategy) strategy).isAdapter(adapter))
        {
            setShowType(strategy.isEmpty() ? ShowType.Empty : ShowType.Content);
            return;
        }

        if (adapter instanceof RecyclerView.Adapter)
            setAdapter((RecyclerView.Adapter<?>) adapter);
        else
            setAdapter((Adapter) adapter);
    }

    private Object findAdapter(View view)
    {
        if (view == getEmptyView())
            return null;
        if (view instanceof RecyclerView)
            return ((RecyclerView) view).getAdapter();
        if (view instanceof AdapterView)
            return ((AdapterView<?>) view).getAdapter();
        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                final Object adapter = findAdapter(group.getChildAt(i));
                if (adapter != null)
                    return adapter;
            }
        }
        return null;
    }
}
