package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for zhy's tag adapter (the library is not served by a registry the build reaches):
 * makes one view per item of its list, and tells its layout when the data changed.
 */
public abstract class TagAdapter<T>
{
    private final List<T> mTagDatas;
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas)
    {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount()
    {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position)
    {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged()
    {
        if (mOnDataChanged != null)
        {
            mOnDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged)
    {
        mOnDataChanged = onDataChanged;
    }
}
