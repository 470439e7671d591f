// Stand-in for FRecyclerAdapter of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.adapter.callback.ItemCallbackHolder;
import com.sd.lib.adapter.data.DataHolder;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * Stand-in for the adapter library's FRecyclerAdapter: a RecyclerView adapter over a DataHolder;
 * subclasses create the holders (onCreateVHolder) and bind the items (onBindData).
 */
public abstract class FRecyclerAdapter<T> extends RecyclerView.Adapter<FRecyclerViewHolder<T>> implements DataAdapter<T>
{
    private Context mContext;
    private final DataHolder<T> mDataHolder = new DataHolder<>();
    private final ItemCallbackHolder<T> mCallbackHolder = new ItemCallbackHolder<>(mDataHolder);

    public FRecyclerAdapter()
    {
        this(null);
    }

    public FRecyclerAdapter(Context context)
    {
        mContext = context;
        mDataHolder.addChangeObserver(new Runnable()
        {
            @Override
            public void run()
            {
                notifyDataSetChanged();
            }
        });
    }

    public Context getContext()
    {
        return mContext;
    }

    @Override
    public DataHolder<T> getDataHolder()
    {
        return mDataHolder;
    }

    @Override
    public ItemCallbackHolder<T> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    /**
     * Rebinds the row at the given adapter position on its own view (a payload keeps the holder, so what the row
     * holds, such as its inner list, stays).
     */
    @Override
    public void notifyItemViewChanged(int position)
    {
        if (position >= 0 && position < getItemCount())
            notifyItemChanged(position, "view");
    }

    @Override
    public int getItemCount()
    {
        return mDataHolder.size();
    }

    @NonNull
    @Override
    public final FRecyclerViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (mContext == null)
            mContext = parent.getContext();

        final FRecyclerViewHolder<T> holder = onCreateVHolder(parent, viewType);
        onViewHolderCreated(holder);
        return holder;
    }

    /**
     * Called with each new holder before it is returned to the RecyclerView.
     */
    protected void onViewHolderCreated(FRecyclerViewHolder<T> holder)
    {
        holder.notifyCreate();
    }

    @Override
    public final void onBindViewHolder(@NonNull FRecyclerViewHolder<T> holder, int position)
    {
        dispatchBindData(holder, position, mDataHolder.get(position), false);
    }

    protected void dispatchBindData(FRecyclerViewHolder<T> holder, int position, T model, boolean isHandled)
    {
        holder.bindData(position, model, isHandled);
        onBindData(holder, position, model);
    }

    public abstract FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(FRecyclerViewHolder<T> holder, int position, T model);
}
