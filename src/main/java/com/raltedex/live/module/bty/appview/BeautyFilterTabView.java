/*
 * Filter panel built on the shape tab view. In its constructor it installs one BeautyShapeTabView
 * callback, and that callback fans each selection and progress change out to every registered
 * filter callback. It also keeps its own copy of the data list, so selectBeautyFilter can mark a
 * single item as selected and push the list to the parent again.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.model.BeautyFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜的列表和强度调节，和美型一样的界面；可以有多个回调
 */
public class BeautyFilterTabView<T extends BeautyFilterModel> extends BeautyShapeTabView<T>
{
    /**
     * Listeners added through addCallback; nothing in this class removes them.
     */
    private final List<Callback<T>> mListCallback = new ArrayList<>();
    /**
     * Copy of the list last given to setData. It holds the same item objects as the caller's list,
     * so setSelected changes the caller's items too.
     */
    private final List<T> mListData = new ArrayList<>();

    public BeautyFilterTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setCallback(new BeautyShapeTabView.Callback<T>()
        {
            @Override
            public void onBeautyShapeSelected(T item)
            {
                // Iterates over a copy so that a callback which registers another one during
                // dispatch does not trigger a ConcurrentModificationException.
                for (Callback<T> callback : new ArrayList<>(mListCallback))
                {
                    callback.onBeautyFilterSelected(item);
                }
            }

            @Override
            public void onBeautyShapeProgressChanged(T item)
            {
                for (Callback<T> callback : new ArrayList<>(mListCallback))
                {
                    callback.onBeautyFilterProgressChanged(item);
                }
            }

            @Override
            public boolean checkBeautyShape(T item)
            {
                // Filters need no confirmation step, so every click is accepted.
                return true;
            }
        });
    }

    public void addCallback(Callback<T> callback)
    {
        // Null and duplicate callbacks are ignored, so each listener is notified at most once per
        // event.
        if (callback != null && !mListCallback.contains(callback))
        {
            mListCallback.add(callback);
        }
    }

    @Override
    public void setData(List<T> list)
    {
        // Cleared first so that a null list empties the copy; the parent still receives the
        // original argument, null included.
        mListData.clear();
        if (list != null)
        {
            mListData.addAll(list);
        }
        super.setData(list);
    }

    /**
     * 选中某个滤镜（如滑动切换滤镜后同步到列表）
     */
    public void selectBeautyFilter(T model)
    {
        for (T item : mListData)
        {
            // Compares by reference, so model must be one of the instances passed to setData; any
            // other object leaves every item unselected. Example: for [A, B, C], selecting B
            // selects B and clears A and C.
            item.setSelected(item == model);
        }
        // Goes to the parent directly, skipping the override, because mListData already holds
        // these items.
        super.setData(new ArrayList<>(mListData));
    }

    public interface Callback<T>
    {
        void onBeautyFilterSelected(T item);

        void onBeautyFilterProgressChanged(T item);
    }
}
