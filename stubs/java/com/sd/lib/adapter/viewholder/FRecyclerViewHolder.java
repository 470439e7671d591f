// Stand-in for FRecyclerViewHolder of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the adapter library's FRecyclerViewHolder: a RecyclerView holder that looks up its
 * views, is told once when created (onCreate) and binds its item (onBindData).
 */
public abstract class FRecyclerViewHolder<T> extends RecyclerView.ViewHolder
{
    private BindDataCallback<T> mBindDataCallback;

    public FRecyclerViewHolder(View itemView)
    {
        super(itemView);
    }

    public FRecyclerViewHolder(int layoutId, ViewGroup parent)
    {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public <V extends View> V findViewById(int id)
    {
        return itemView.findViewById(id);
    }

    public <V extends View> V get(int id)
    {
        return findViewById(id);
    }

    public void setBindDataCallback(BindDataCallback<T> callback)
    {
        mBindDataCallback = callback;
    }

    /**
     * Binds the item: the bind callback goes first and, when it reports the bind handled, the
     * holder's own onBindData is skipped.
     */
    public void bindData(int position, T model, boolean isHandled)
    {
        if (mBindDataCallback != null)
            isHandled = mBindDataCallback.onBindData(position, model, isHandled);

        if (!isHandled)
            onBindData(position, model);
    }

    /**
     * Called by the adapter once the holder is made; runs onCreate.
     */
    public final void notifyCreate()
    {
        onCreate();
    }

    /**
     * Called once after the holder is created, to find its views.
     */
    protected void onCreate()
    {
    }

    protected abstract void onBindData(int position, T model);

    public interface BindDataCallback<T>
    {
        boolean onBindData(int position, T model, boolean isHandled);
    }
}
