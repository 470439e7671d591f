// Stand-in for FSimpleAdapter of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sd.lib.adapter.callback.ItemCallbackHolder;
import com.sd.lib.adapter.data.DataHolder;

/**
 * Stand-in for the adapter library's FSimpleAdapter: a BaseAdapter over a DataHolder; each row
 * inflates the layout getLayoutId names and is bound in onBindData.
 */
public abstract class FSimpleAdapter<T> extends BaseAdapter implements DataAdapter<T>
{
    private Context mContext;
    private final DataHolder<T> mDataHolder = new DataHolder<>();
    private final ItemCallbackHolder<T> mCallbackHolder = new ItemCallbackHolder<>(mDataHolder);

    public FSimpleAdapter()
    {
        this(null);
    }

    public FSimpleAdapter(Context context)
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
     * Rebinds the rows (a list view redraws all visible rows).
     */
    @Override
    public void notifyItemViewChanged(int position)
    {
        notifyDataSetChanged();
    }

    /**
     * The view with the given id inside a row.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V get(int id, View convertView)
    {
        return (V) convertView.findViewById(id);
    }

    @Override
    public int getCount()
    {
        return mDataHolder.size();
    }

    @Override
    public T getItem(int position)
    {
        return mDataHolder.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (mContext == null)
            mContext = parent.getContext();

        final int layoutId = getLayoutId(position, convertView, parent);
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        onBindData(position, convertView, parent, getItem(position));
        return convertView;
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void onBindData(int position, View convertView, ViewGroup parent, T model);
}
