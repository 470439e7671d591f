// Stand-in for FSelectManager of the unserved com.sd.lib selectmanager library: written from the app's calls.
package com.sd.lib.selectmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the select-manager library's FSelectManager: the plain SelectManager.
 */
public class FSelectManager<T> implements SelectManager<T>
{
    private Mode mMode = Mode.SINGLE_MUST_ONE_SELECTED;
    private final List<T> mItems = new ArrayList<>();
    private final List<T> mSelected = new ArrayList<>();

    private final List<Callback<T>> mCallbacks = new ArrayList<>();
    private final List<StateInterceptor<T>> mStateInterceptors = new ArrayList<>();
    private SelectedInterceptor<T> mSelectedInterceptor;
    private OnItemInitCallback<T> mOnItemInitCallback;

    @Override
    public Mode getMode()
    {
        return mMode;
    }

    @Override
    public void setMode(Mode mode)
    {
        if (mode != null)
            mMode = mode;
    }

    @Override
    public void setItems(List<T> items)
    {
        final List<T> old = new ArrayList<>(mItems);
        mItems.clear();
        if (items != null)
            mItems.addAll(items);

        for (T item : old)
        {
            if (!mItems.contains(item))
                onItemRemoved(item);
        }
        mSelected.retainAll(mItems);

        for (T item : mItems)
        {
            if (!old.contains(item))
            {
                onItemAdded(item);
                if (mOnItemInitCallback != null)
                    mOnItemInitCallback.onInitItem(item);
            }
        }
    }

    @SafeVarargs
    @Override
    public final void setItems(T... items)
    {
        setItems(items == null ? null : new ArrayList<>(Arrays.asList(items)));
    }

    @Override
    public int indexOf(T item)
    {
        return mItems.indexOf(item);
    }

    @Override
    public boolean isSelected(T item)
    {
        return item != null && mSelected.contains(item);
    }

    @Override
    public T getSelectedItem()
    {
        return mSelected.isEmpty() ? null : mSelected.get(mSelected.size() - 1);
    }

    @Override
    public int getSelectedIndex()
    {
        return indexOf(getSelectedItem());
    }

    @Override
    public List<T> getSelectedItems()
    {
        final List<T> list = new ArrayList<>();
        for (T item : mItems)
        {
            if (mSelected.contains(item))
                list.add(item);
        }
        return list;
    }

    @Override
    public void setSelected(int index, boolean selected)
    {
        if (index >= 0 && index < mItems.size())
            setSelected(mItems.get(index), selected);
    }

    @Override
    public void setSelected(T item, boolean selected)
    {
        if (item == null || !mItems.contains(item))
            return;
        if (isSelected(item) == selected)
            return;
        if (isIntercepted(item, selected))
            return;

        if (selected)
        {
            if (mMode != Mode.MULTI)
            {
                for (T old : new ArrayList<>(mSelected))
                {
                    mSelected.remove(old);
                    notifySelected(false, old);
                }
            }
            mSelected.add(item);
            notifySelected(true, item);
        } else
        {
            mSelected.remove(item);
            notifySelected(false, item);
        }
    }

    @Override
    public void performClick(int index)
    {
        if (index >= 0 && index < mItems.size())
            performClick(mItems.get(index));
    }

    @Override
    public void performClick(T item)
    {
        if (isSelected(item))
        {
            if (mMode != Mode.SINGLE_MUST_ONE_SELECTED)
                setSelected(item, false);
        } else
        {
            setSelected(item, true);
        }
    }

    @Override
    public void selectAll()
    {
        if (mMode != Mode.MULTI)
            return;
        for (T item : new ArrayList<>(mItems))
        {
            setSelected(item, true);
        }
    }

    @Override
    public void clearSelected()
    {
        for (T item : new ArrayList<>(mSelected))
        {
            setSelected(item, false);
        }
    }

    @Override
    public void addCallback(Callback<T> callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    @Override
    public void removeCallback(Callback<T> callback)
    {
        mCallbacks.remove(callback);
    }

    @Override
    public void addStateInterceptor(StateInterceptor<T> interceptor)
    {
        if (interceptor != null && !mStateInterceptors.contains(interceptor))
            mStateInterceptors.add(interceptor);
    }

    @Override
    public void setSelectedInterceptor(SelectedInterceptor<T> interceptor)
    {
        mSelectedInterceptor = interceptor;
    }

    @Override
    public void setOnItemInitCallback(OnItemInitCallback<T> callback)
    {
        mOnItemInitCallback = callback;
    }

    private boolean isIntercepted(T item, boolean selected)
    {
        if (mSelectedInterceptor != null && mSelectedInterceptor.interceptItem(item, selected))
            return true;
        for (StateInterceptor<T> interceptor : new ArrayList<>(mStateInterceptors))
        {
            if (interceptor.interceptItem(item, selected))
                return true;
        }
        return false;
    }

    private void notifySelected(boolean selected, T item)
    {
        onSelectedChanged(selected, item);
        for (Callback<T> callback : new ArrayList<>(mCallbacks))
        {
            callback.onSelectedChanged(selected, item);
        }
    }

    /**
     * Called when an item joins the manager.
     */
    protected void onItemAdded(T item)
    {
    }

    /**
     * Called when an item leaves the manager.
     */
    protected void onItemRemoved(T item)
    {
    }

    /**
     * Called for each change before the callbacks.
     */
    protected void onSelectedChanged(boolean selected, T item)
    {
    }
}
