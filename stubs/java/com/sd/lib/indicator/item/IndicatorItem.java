// Stand-in for IndicatorItem of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.item;

import com.sd.lib.indicator.model.PositionData;

/**
 * Stand-in for the indicator library's IndicatorItem: an item view of a PagerIndicator, one per
 * page, told when its page is selected.
 */
public interface IndicatorItem
{
    void onSelectChanged(boolean selected);

    void onShowPercent(float percent, boolean isForward, boolean isSwitching);

    PositionData getPositionData();
}
