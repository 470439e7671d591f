// Stand-in for FSuperRecyclerViewHolder of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.viewholder;

import android.view.View;

import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemCallbackHolder;

/**
 * Stand-in for the adapter library's FSuperRecyclerViewHolder: a holder registered with an
 * FSuperRecyclerAdapter, chosen for the items whose class is its model type T.
 */
public abstract class FSuperRecyclerViewHolder<T> extends FRecyclerViewHolder<T>
{
    private FSuperRecyclerAdapter<Object> mAdapter;

    public FSuperRecyclerViewHolder(View itemView)
    {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public final void setAdapter(FSuperRecyclerAdapter<?> adapter)
    {
        mAdapter = (FSuperRecyclerAdapter<Object>) adapter;
    }

    public FSuperRecyclerAdapter<Object> getAdapter()
    {
        return mAdapter;
    }

    public ItemCallbackHolder<Object> getCallbackHolder()
    {
        return mAdapter.getCallbackHolder();
    }

    /**
     * A model that wraps a source object.
     */
    public static class Model<S>
    {
        private S mSource;

        public S getSource()
        {
            return mSource;
        }

        @SuppressWarnings("unchecked")
        public <M extends Model<S>> M transform(S source)
        {
            mSource = source;
            return (M) this;
        }
    }
}
