/*
 * Defines the nested level for the small-video item with two items, follow and recommend, and
 * gives neither a child level. Its ITEM_FOLLOW string equals LevelHomeHome's, but it belongs to a
 * separate level.
 */
package com.raltedex.live.module_visible_level;

import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.lib.vlevel.FVisibleLevelItem;

public final class LevelHomeSmallVideo extends FVisibleLevel
{
    public static final String ITEM_FOLLOW = "ITEM_FOLLOW";
    public static final String ITEM_RECOMMEND = "ITEM_RECOMMEND";

    @Override
    protected void onCreate()
    {
        initItems(new String[]{
                ITEM_FOLLOW,
                ITEM_RECOMMEND,
        });
    }

    @Override
    protected void onCreateItem(FVisibleLevelItem item)
    {

    }
}
