/*
 * Inflates the layout for one cell in the category live-room list.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 分类列表里的单个直播间格子
 */
public class ItemLiveTabCategorySingle extends FAppView
{
    public ItemLiveTabCategorySingle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.item_live_tab_category_single);
    }
}
