/*
 * Background split inside a horizontal LinearLayout into a red left part for this side and a blue
 * right part for the opponent. setPKScore turns the two scores into layout weights, and reset
 * returns to an even split.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sd.libcore.view.FViewGroup;

/**
 * PK时直播间的背景：左右两半按双方票数的比例着色
 */
public class PKRoomBackgroundView extends FViewGroup implements IPKView
{
    private final View mViewMy;
    private final View mViewOther;

    public PKRoomBackgroundView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final LinearLayout layout = new LinearLayout(context);
        mViewMy = new View(context);
        mViewMy.setBackgroundColor(Color.parseColor("#FF4D6A"));
        mViewOther = new View(context);
        mViewOther.setBackgroundColor(Color.parseColor("#4D8BFF"));
        // Zero width with weight 1 for each part makes the weights alone set the split, starting
        // at half and half.
        layout.addView(mViewMy, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        layout.addView(mViewOther, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setContentView(layout);
    }

    /**
     * 双方票数，没有票时各占一半
     */
    public void setPKScore(int myScore, int otherScore)
    {
        // Negative scores are ignored and the current split stays.
        if (myScore < 0 || otherScore < 0)
        {
            return;
        }
        // Both zero gives 1:1; otherwise the scores are the weights. For example, 30 and 10 give
        // 3:1, a left part of 75%, and 0 and 5 give the whole width to the right.
        final float myWeight = (myScore == 0 && otherScore == 0) ? 1 : myScore;
        final float otherWeight = (myScore == 0 && otherScore == 0) ? 1 : otherScore;
        ((LinearLayout.LayoutParams) mViewMy.getLayoutParams()).weight = myWeight;
        ((LinearLayout.LayoutParams) mViewOther.getLayoutParams()).weight = otherWeight;
        // The weights were changed on the params directly, so a layout pass is requested. One
        // child's request lays out the shared parent again.
        mViewMy.requestLayout();
    }

    @Override
    public void reset()
    {
        // Same as a zero-to-zero score, so the halves are equal.
        setPKScore(0, 0);
    }
}
