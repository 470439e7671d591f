// Stand-in for FTabUnderline of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sd.lib.indicator.model.PositionData;

/**
 * Stand-in for the selection library's FTabUnderline: a tab made of a centred text (tv_text) and
 * an underline at its bottom (view_underline); its children follow its selected state.
 */
public class FTabUnderline extends FrameLayout
{
    public final TextView tv_text;
    public final View view_underline;

    private PositionData mPositionData;

    public FTabUnderline(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        tv_text = new TextView(context);
        tv_text.setGravity(Gravity.CENTER);
        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tv_text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        view_underline = new View(context);
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(view_underline, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void setSelected(boolean selected)
    {
        final boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed)
            onSelectChanged(selected);
    }

    /**
     * Called when the selected state changes.
     */
    public void onSelectChanged(boolean selected)
    {
    }

    /**
     * Called with how much of this tab is shown while the pager scrolls.
     */
    public void onShowPercent(float percent, boolean isForward, boolean isSwitching)
    {
    }

    /**
     * This tab's bounds in its parent.
     */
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
