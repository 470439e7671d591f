// Stand-in for FAdapterSelectManager of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.selectable;

import com.sd.lib.adapter.DataAdapter;
import com.sd.lib.adapter.data.DataHolder;
import com.sd.lib.selectmanager.FSelectManager;

import java.util.List;

/**
 * Stand-in for the adapter library's FAdapterSelectManager: a select manager whose items are an
 * adapter's data; it follows the adapter's data and redraws a row when its state changes.
 */
public class FAdapterSelectManager<T> extends FSelectManager<T>
{
    private final DataHolder<T> mDataHolder;
    private final DataAdapter<T> mAdapter;

    public FAdapterSelectManager(DataAdapter<T> adapter)
    {
        mDataHolder = adapter.getDataHolder();
        mAdapter = adapter;
        mDataHolder.addObserver(new DataHolder.DataObserver<T>()
        {
            @Override
            public void onDataChanged(List<T> list)
            {
                FAdapterSelectManager.this.onDataChanged(list);
            }

            @Override
            public void onDataUpdated(int index, List<T> list)
            {
                FAdapterSelectManager.this.onDataChanged(list);
            }
        });
        onDataChanged(mDataHolder.getData());
    }

    /**
     * Called with the adapter's whole list after each change of it.
     */
    public void onDataChanged(List<T> datas)
    {
        setItems(datas);
    }

    @Override
    protected void onSelectedChanged(boolean selected, T item)
    {
        super.onSelectedChanged(selected, item);
        final int index = mDataHolder.indexOf(item);
        mAdapter.notifyItemViewChanged(index);
    }
}
