// Stand-in for PagerIndicatorItem of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sd.lib.indicator.model.PositionData;

/**
 * Stand-in for the indicator library's PagerIndicatorItem: a FrameLayout item of a PagerIndicator.
 */
public abstract class PagerIndicatorItem extends FrameLayout implements IndicatorItem
{
    private PositionData mPositionData;

    public PagerIndicatorItem(Context context)
    {
        super(context);
    }

    public PagerIndicatorItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onShowPercent(float percent, boolean isForward, boolean isSwitching)
    {
    }

    @Override
    public PositionData getPositionData()
    {
        if (mPositionData == null)
            mPositionData = new PositionData();
        mPositionData.left = getLeft();
        mPositionData.top = getTop();
        mPositionData.right = getRight();
        mPositionData.bottom = getBottom();
        return mPositionData;
    }
}
