/*
 * Header-row holder that looks up child views by id on first use and keeps them in a SparseArray
 * for later calls.
 */
package com.raltedex.module_live.adapter.wrapper;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 头部条目的ViewHolder，按id缓存子View
 */
public class ViewHolder extends RecyclerView.ViewHolder
{
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView)
    {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id)
    {
        View view = mViews.get(id);
        if (view == null)
        {
            // A missing id stores null, so later calls for that id search the item view again.
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
