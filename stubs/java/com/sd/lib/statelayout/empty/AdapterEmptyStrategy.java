// Stand-in for AdapterEmptyStrategy of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout.empty;

import android.database.DataSetObserver;
import android.widget.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the state-layout library's AdapterEmptyStrategy: the content is empty when the
 * adapter has no items; the adapter's changes are reported.
 */
public class AdapterEmptyStrategy implements EmptyStrategy
{
    private final Adapter mAdapter;
    private final RecyclerView.Adapter<?> mRecyclerAdapter;
    private Runnable mCallback;

    public AdapterEmptyStrategy(Adapter adapter)
    {
        mAdapter = adapter;
        mRecyclerAdapter = null;
        adapter.registerDataSetObserver(new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                notifyChanged();
            }

            @Override
            public void onInvalidated()
            {
                notifyChanged();
            }
        });
    }

    public AdapterEmptyStrategy(RecyclerView.Adapter<?> adapter)
    {
        mAdapter = null;
        mRecyclerAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                notifyChanged();
            }
        });
    }

    public boolean isAdapter(Object adapter)
    {
        return adapter == mAdapter || adapter == mRecyclerAdapter;
    }

    @Override
    public boolean isEmpty()
    {
        if (mAdapter != null)
            return mAdapter.getCount() <= 0;
        return mRecyclerAdapter.getItemCount() <= 0;
    }

    @Override
    public void setChangeCallback(Runnable callback)
    {
        mCallback = callback;
    }

    private void notifyChanged()
    {
        if (mCallback != null)
            mCallback.run();
    }
}
