/*
 * Beauty-type panel that reuses the shape tab view and translates its callback into a type-named
 * one.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.model.BeautyShapeModel;

/**
 * 美颜类型的列表和程度调节，和美型一样的界面
 */
public class BeautyTypeTabView<T extends BeautyShapeModel> extends BeautyShapeTabView<T>
{
    public BeautyTypeTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setCallback(final Callback<T> callback)
    {
        // The argument's static type is BeautyShapeTabView.Callback, so this call resolves to the
        // parent's overload instead of recursing. A null callback passes null through; otherwise
        // all three methods forward to the given callback, including the check that can veto a
        // selection.
        setCallback(callback == null ? null : new BeautyShapeTabView.Callback<T>()
        {
            @Override
            public void onBeautyShapeSelected(T item)
            {
                callback.onBeautyTypeSelected(item);
            }

            @Override
            public void onBeautyShapeProgressChanged(T item)
            {
                callback.onBeautyTypeProgressChanged(item);
            }

            @Override
            public boolean checkBeautyShape(T item)
            {
                return callback.checkBeautyType(item);
            }
        });
    }

    public interface Callback<T>
    {
        /**
         * 点击某一项时先检查，返回false不选中（如"恢复默认"要先确认）
         */
        boolean checkBeautyType(T item);

        void onBeautyTypeSelected(T item);

        void onBeautyTypeProgressChanged(T item);
    }
}
