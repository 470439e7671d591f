/*
 * Inflates the layout for one cell in the nearby live-room list.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 附近列表里的单个直播间格子
 */
public class ItemLiveTabNewSingle extends FAppView
{
    public ItemLiveTabNewSingle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.item_live_tab_new_single);
    }
}
