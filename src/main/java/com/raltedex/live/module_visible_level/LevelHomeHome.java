/*
 * Defines the nested level for the home item with three items: nearby, live and follow. Because
 * onCreateItem is empty, none of them gets a child level.
 */
package com.raltedex.live.module_visible_level;

import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.lib.vlevel.FVisibleLevelItem;

public final class LevelHomeHome extends FVisibleLevel
{
    public static final String ITEM_NEARBY = "ITEM_NEARBY";
    public static final String ITEM_LIVE = "ITEM_LIVE";
    public static final String ITEM_FOLLOW = "ITEM_FOLLOW";

    @Override
    protected void onCreate()
    {
        initItems(new String[]{
                ITEM_NEARBY,
                ITEM_LIVE,
                ITEM_FOLLOW,
        });
    }

    @Override
    protected void onCreateItem(FVisibleLevelItem item)
    {
    }
}
