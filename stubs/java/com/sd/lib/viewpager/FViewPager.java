// Stand-in for FViewPager of the unserved com.sd.lib viewpager library: written from the app's calls.
package com.sd.lib.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the view-pager library's FViewPager: a ViewPager that, with a height mode, sizes
 * itself to its pages instead of its parent.
 */
public class FViewPager extends ViewPager
{
    private HeightMode mHeightMode;
    private int mMaxChildHeight;

    public FViewPager(Context context)
    {
        super(context);
    }

    public FViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setHeightMode(HeightMode heightMode)
    {
        mHeightMode = heightMode;
        mMaxChildHeight = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (mHeightMode == HeightMode.max_child_history && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                final View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mMaxChildHeight = Math.max(mMaxChildHeight, child.getMeasuredHeight());
            }
            if (mMaxChildHeight > 0)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxChildHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public enum HeightMode
    {
        /** The tallest page measured so far. */
        max_child_history
    }
}
