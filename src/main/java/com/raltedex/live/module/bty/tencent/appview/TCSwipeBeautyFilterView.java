/*
 * Fixes the item type of SwipeBeautyFilterView to TCBeautyFilterModel and adds no behaviour of its
 * own; only the two-argument constructor is defined.
 */
package com.raltedex.live.module.bty.tencent.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;

/**
 * 左右滑动切换腾讯sdk的滤镜
 */
public class TCSwipeBeautyFilterView extends SwipeBeautyFilterView<TCBeautyFilterModel>
{
    public TCSwipeBeautyFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
