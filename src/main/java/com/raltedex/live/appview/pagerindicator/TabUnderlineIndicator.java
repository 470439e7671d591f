/*
 * A tab view that restyles the library underline tab: a 3dp underline with a 2dp bottom margin,
 * and 12sp text with 10dp margins in the #40ffffff colour. As an IndicatorItem, it reports its
 * selection and position to indicator code. Each layout pass copies the view's bounds into one
 * lazily created PositionData, which getPositionData returns. Selection changes switch the text to
 * white or back to #40ffffff and resize the underline.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.R;
import com.sd.lib.indicator.item.IndicatorItem;
import com.sd.lib.indicator.model.PositionData;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class TabUnderlineIndicator extends FTabUnderline implements IndicatorItem
{
    private PositionData mPositionData;

    public TabUnderlineIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        view_underline.setBackgroundResource(R.drawable.res_layer_main_color_corner_l);
        FViewUtil.setHeight(view_underline, FResUtil.dp2px(3));
        FViewUtil.setMarginBottom(view_underline, FResUtil.dp2px(2));
        FViewUtil.setMargin(tv_text, FResUtil.dp2px(10), FResUtil.dp2px(10), FResUtil.dp2px(10), FResUtil.dp2px(10));

        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_text.setTextColor(Color.parseColor("#40ffffff"));

        // The underline starts hidden, but onSelectChanged still sizes it on every selection
        // change.
        view_underline.setVisibility(View.GONE);
    }

    @Override
    public void onShowPercent(float percent, boolean isForward, boolean isSwitching)
    {

    }

    @Override
    public void onSelectChanged(boolean selected)
    {
        // The underline width is the text view's current width plus 2dp; for example, with 60px
        // text and dp2px(2) giving 4px, the underline becomes 64px wide.
        FViewUtil.setWidth(view_underline, FViewUtil.getWidth(tv_text) + FResUtil.dp2px(2));
        if (selected)
        {
            tv_text.setTextColor(getResources().getColor(R.color.white));
        } else
        {
            tv_text.setTextColor(Color.parseColor("#40ffffff"));
        }
    }

    @Override
    public PositionData getPositionData()
    {
        // The instance is created once and reused, so callers hold the same object that onLayout
        // updates in place.
        if (mPositionData == null)
        {
            mPositionData = new PositionData();
        }
        return mPositionData;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // These bounds are relative to the parent and are copied after super.onLayout, so they
        // reflect the finished layout.
        getPositionData().left = getLeft();
        getPositionData().top = getTop();
        getPositionData().right = getRight();
        getPositionData().bottom = getBottom();
    }
}
