/*
 * Declares the top-level visible level with nine named items and links two of them to nested
 * levels. onCreate passes the item names to initItems. onCreateItem then receives each item and,
 * by matching its name, attaches the shared LevelHomeHome instance under ITEM_HOME and
 * LevelHomeSmallVideo under ITEM_SMALL_VIDEO. The other seven items get no child level.
 */
package com.raltedex.live.module_visible_level;

import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.lib.vlevel.FVisibleLevelItem;

public final class LevelHome extends FVisibleLevel
{
    public static final String ITEM_HOME = "ITEM_HOME";
    public static final String ITEM_SMALL_VIDEO = "ITEM_SMALL_VIDEO";
    public static final String ITEM_SHOP = "ITEM_SHOP";
    public static final String ITEM_MESSAGE = "ITEM_MESSAGE";
    public static final String ITEM_SOCIETY = "ITEM_SOCIETY";
    public static final String ITEM_RANK = "ITEM_RANK";
    public static final String ITEM_FIND = "ITEM_FIND";
    public static final String ITEM_MOMENTS = "ITEM_MOMENTS";
    public static final String ITEM_ME = "ITEM_ME";

    @Override
    protected void onCreate()
    {
        initItems(new String[]{
                ITEM_HOME,
                ITEM_SMALL_VIDEO,
                ITEM_SHOP,
                ITEM_MESSAGE,
                ITEM_SOCIETY,
                ITEM_RANK,
                ITEM_FIND,
                ITEM_MOMENTS,
                ITEM_ME,
        });
    }

    @Override
    protected void onCreateItem(FVisibleLevelItem item)
    {
        // Names are matched against the constants with equals, so a constant must keep the same
        // string that was given to initItems; an unmatched name simply gets no child.
        if (ITEM_HOME.equals(item.getName()))
        {
            item.setChildLevel(FVisibleLevel.get(LevelHomeHome.class));
        } else if (ITEM_SMALL_VIDEO.equals(item.getName()))
        {
            item.setChildLevel(FVisibleLevel.get(LevelHomeSmallVideo.class));
        }
    }
}
