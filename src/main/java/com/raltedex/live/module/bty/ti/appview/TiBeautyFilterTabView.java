/*
 * Filter tab for Ti beauty: it binds the generic filter tab view to TiBeautyFilterModel and passes
 * the constructor arguments through.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;

/**
 * Ti美颜的滤镜页
 */
public class TiBeautyFilterTabView extends BeautyFilterTabView<TiBeautyFilterModel>
{
    public TiBeautyFilterTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
