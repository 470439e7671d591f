/*
 * Wraps another RecyclerView adapter and puts header rows before its items. Each header is a
 * layout id paired with a data object, kept in two parallel lists, and subclasses bind it in
 * onBindHeaderHolder. Positions below getHeaderCount() are headers, and the rest are passed to the
 * inner adapter with the header count subtracted. An observer on the inner adapter shifts its
 * change notifications by the same offset, so both adapters stay in step.
 */
package com.raltedex.module_live.adapter.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在另一个列表适配器前面加头部条目：每个头部是一个布局加一份数据，由{@link #onBindHeaderHolder}绑定
 */
public abstract class HeadAndFooterRecyclerWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * 头部的viewType从这里开始，和内部适配器的viewType区分开
     */
    private static final int TYPE_HEADER_BASE = 100000;

    /**
     * Raw type so the inner adapter's onBindViewHolder can take the plain RecyclerView.ViewHolder
     * passed in here.
     */
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * The index in this list is the header's position and also its viewType offset. It must stay
     * the same length as mHeaderData.
     */
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderData = new ArrayList<>();

    public HeadAndFooterRecyclerWrapperAdapter(RecyclerView.Adapter<?> innerAdapter)
    {
        mInnerAdapter = innerAdapter;
        // Inner positions start after the headers. For example, with 2 headers, an inner insert at
        // 0 of 3 items becomes an insert at 2 of 3 here.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount)
            {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
            {
                // A move is reported as a full refresh rather than being offset.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加一个头部
     *
     * @param layoutId 头部布局
     * @param data     绑定时传给{@link #onBindHeaderHolder}的数据
     */
    public void addHeaderView(int layoutId, Object data)
    {
        mHeaderLayouts.add(layoutId);
        mHeaderData.add(data);
        // Adding a header shifts every inner position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void clearHeaderView()
    {
        mHeaderLayouts.clear();
        mHeaderData.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount()
    {
        return mHeaderLayouts.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object headerData);

    @Override
    public int getItemViewType(int position)
    {
        if (position < getHeaderCount())
        {
            // Each header gets its own type, such as 100000 for the first and 100001 for the
            // second. A header view is therefore never reused for another header's layout. Inner
            // view types must stay outside this range.
            return TYPE_HEADER_BASE + position;
        }
        // Inner types are passed through unchanged, so the inner adapter must not use values from
        // TYPE_HEADER_BASE up to TYPE_HEADER_BASE plus the header count.
        return mInnerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public int getItemCount()
    {
        return getHeaderCount() + mInnerAdapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Reverses the offset from getItemViewType. For example, viewType 100001 with 2 headers
        // gives index 1, and a value outside the range falls through to the inner adapter.
        final int headerIndex = viewType - TYPE_HEADER_BASE;
        if (headerIndex >= 0 && headerIndex < getHeaderCount())
        {
            final View view = LayoutInflater.from(parent.getContext()).inflate(mHeaderLayouts.get(headerIndex), parent, false);
            return new ViewHolder(view);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (position < getHeaderCount())
        {
            // Header holders are always the wrapper ViewHolder from onCreateViewHolder, so the
            // cast matches. The data comes from the same index as the layout.
            onBindHeaderHolder((ViewHolder) holder, position, getItemViewType(position), mHeaderData.get(position));
            return;
        }
        // For example, with 2 headers, position 5 binds inner item 3.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }
}
