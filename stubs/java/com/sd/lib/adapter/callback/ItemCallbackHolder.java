// Stand-in for ItemCallbackHolder of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.callback;

import android.view.View;

import com.sd.lib.adapter.data.DataHolder;

/**
 * Stand-in for the adapter library's callback holder (what an adapter's getCallbackHolder()
 * returns): keeps the click callbacks and passes item clicks on to them.
 */
public class ItemCallbackHolder<T>
{
    private final DataHolder<T> mDataHolder;

    private OnItemClickCallback<T> mOnItemClickCallback;
    private OnItemLongClickCallback<T> mOnItemLongClickCallback;
    private ItemClickCallback<T> mItemClickCallback;
    private ItemLongClickCallback<T> mItemLongClickCallback;

    public ItemCallbackHolder(DataHolder<T> dataHolder)
    {
        mDataHolder = dataHolder;
    }

    public void setOnItemClickCallback(OnItemClickCallback<T> callback)
    {
        mOnItemClickCallback = callback;
    }

    public void setOnItemLongClickCallback(OnItemLongClickCallback<T> callback)
    {
        mOnItemLongClickCallback = callback;
    }

    public void setItemClickCallback(ItemClickCallback<T> callback)
    {
        mItemClickCallback = callback;
    }

    public void setItemLongClickCallback(ItemLongClickCallback<T> callback)
    {
        mItemLongClickCallback = callback;
    }

    public void notifyItemClickCallback(T item, View view)
    {
        if (mOnItemClickCallback != null)
            mOnItemClickCallback.onItemClick(item, view);

        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(mDataHolder.indexOf(item), item, view);
    }

    public boolean notifyItemLongClickCallback(T item, View view)
    {
        boolean result = false;
        if (mOnItemLongClickCallback != null)
            result = mOnItemLongClickCallback.onItemLongClick(item, view);

        if (mItemLongClickCallback != null)
            result = mItemLongClickCallback.onItemLongClick(mDataHolder.indexOf(item), item, view) || result;

        return result;
    }
}
