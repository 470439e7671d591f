// Stand-in for FSimpleRecyclerAdapter of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * Stand-in for the adapter library's FSimpleRecyclerAdapter: each row inflates the layout that
 * getLayoutId names, and the adapter binds it in onBindData.
 */
public abstract class FSimpleRecyclerAdapter<T> extends FRecyclerAdapter<T>
{
    public FSimpleRecyclerAdapter()
    {
        super();
    }

    public FSimpleRecyclerAdapter(Context context)
    {
        super(context);
    }

    @Override
    public FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new FRecyclerViewHolder<T>(getLayoutId(parent, viewType), parent)
        {
            @Override
            protected void onBindData(int position, T model)
            {
            }
        };
    }

    public abstract int getLayoutId(ViewGroup parent, int viewType);
}
