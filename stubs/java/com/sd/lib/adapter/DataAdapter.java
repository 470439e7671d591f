// Stand-in for the adapter interface of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.view.View;

import com.sd.lib.adapter.callback.ItemCallbackHolder;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.adapter.data.DataHolder;

/**
 * What FRecyclerAdapter and FSimpleAdapter share: the data, the item callbacks and the redraw of a row.
 */
public interface DataAdapter<T>
{
    DataHolder<T> getDataHolder();

    ItemCallbackHolder<T> getCallbackHolder();

    /**
     * Rebinds the row at the given position.
     */
    void notifyItemViewChanged(int position);

    default void setItemClickCallback(ItemClickCallback<T> callback)
    {
        getCallbackHolder().setItemClickCallback(callback);
    }

    default void setItemLongClickCallback(ItemLongClickCallback<T> callback)
    {
        getCallbackHolder().setItemLongClickCallback(callback);
    }

    default void notifyItemClickCallback(T item, View view)
    {
        getCallbackHolder().notifyItemClickCallback(item, view);
    }

    default boolean notifyItemLongClickCallback(T item, View view)
    {
        return getCallbackHolder().notifyItemLongClickCallback(item, view);
    }
}
