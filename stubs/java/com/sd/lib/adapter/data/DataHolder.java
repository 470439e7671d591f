// Stand-in for DataHolder of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the adapter library's DataHolder: the list behind an adapter. Every change is
 * reported to the registered observers (the adapter, a select manager).
 */
public class DataHolder<T>
{
    private final List<T> mData = new ArrayList<>();
    private final List<DataObserver<T>> mObservers = new ArrayList<>();
    private DataTransform<T> mDataTransform;

    public void setDataTransform(DataTransform<T> dataTransform)
    {
        mDataTransform = dataTransform;
    }

    public void addObserver(DataObserver<T> observer)
    {
        if (observer != null && !mObservers.contains(observer))
            mObservers.add(observer);
    }

    /**
     * Adds an observer that runs the action after each change (an adapter redrawing all its rows).
     */
    public void addChangeObserver(final Runnable action)
    {
        addObserver(new DataObserver<T>()
        {
            @Override
            public void onDataChanged(List<T> list)
            {
                action.run();
            }

            @Override
            public void onDataUpdated(int index, List<T> list)
            {
                action.run();
            }
        });
    }

    public void setData(List<? extends T> list)
    {
        mData.clear();
        if (list != null)
            mData.addAll(transform(list));
        notifyChanged();
    }

    public void addData(T data)
    {
        addData(mData.size(), data);
    }

    public void addData(int index, T data)
    {
        final List<T> list = transform(Collections.singletonList(data));
        if (list.isEmpty())
            return;
        mData.addAll(index, list);
        notifyChanged();
    }

    public void addData(List<? extends T> list)
    {
        addData(mData.size(), list);
    }

    public void addData(int index, List<? extends T> list)
    {
        if (list == null || list.isEmpty())
            return;
        mData.addAll(index, transform(list));
        notifyChanged();
    }

    public boolean removeData(T data)
    {
        final boolean removed = mData.remove(data);
        if (removed)
            notifyChanged();
        return removed;
    }

    public T removeData(int index)
    {
        if (index < 0 || index >= mData.size())
            return null;
        final T data = mData.remove(index);
        notifyChanged();
        return data;
    }

    public void updateData(int index, T data)
    {
        if (index < 0 || index >= mData.size())
            return;
        final List<T> list = transform(Collections.singletonList(data));
        if (list.isEmpty())
            return;
        mData.set(index, list.get(0));
        for (DataObserver<T> item : new ArrayList<>(mObservers))
        {
            item.onDataUpdated(index, mData);
        }
    }

    /**
     * The item at index, or null when the index is out of range.
     */
    public T get(int index)
    {
        if (index < 0 || index >= mData.size())
            return null;
        return mData.get(index);
    }

    public List<T> getData()
    {
        return mData;
    }

    public int indexOf(T data)
    {
        return mData.indexOf(data);
    }

    public int size()
    {
        return mData.size();
    }

    private List<T> transform(List<? extends T> list)
    {
        final List<T> result = new ArrayList<>(list.size());
        for (T item : list)
        {
            final T data = mDataTransform == null ? item : mDataTransform.transform(item);
            if (data != null)
                result.add(data);
        }
        return result;
    }

    private void notifyChanged()
    {
        for (DataObserver<T> item : new ArrayList<>(mObservers))
        {
            item.onDataChanged(mData);
        }
    }

    /**
     * Turns each added item into what the list keeps; an item turned into null is left out.
     */
    public interface DataTransform<T>
    {
        T transform(Object data);
    }

    public interface DataObserver<T>
    {
        void onDataChanged(List<T> list);

        void onDataUpdated(int index, List<T> list);
    }
}
