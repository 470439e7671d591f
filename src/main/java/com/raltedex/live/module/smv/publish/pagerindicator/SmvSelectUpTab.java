/*
 * A pager tab built in code: a centered 16sp label with 10dp vertical padding, plus a 20dp by 2dp
 * underline in the main color pinned to the bottom center. onSelectChanged switches between bold
 * black text with the underline shown and normal gray text with the underline hidden.
 */
package com.raltedex.live.module.smv.publish.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.utils.context.FResUtil;

/**
 * 选择上传内容页面的标签（视频、图片），选中时文字加粗并显示下划线
 */
public class SmvSelectUpTab extends PagerIndicatorItem
{
    private final TextView mTextView;
    private final View mUnderline;

    public SmvSelectUpTab(Context context)
    {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(16);
        final int padding = FResUtil.dp2px(10);
        mTextView.setPadding(0, padding, 0, padding);
        addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mUnderline = new View(context);
        mUnderline.setBackgroundColor(getResources().getColor(R.color.res_main_color));
        addView(mUnderline, new LayoutParams(FResUtil.dp2px(20), FResUtil.dp2px(2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // Starts in the unselected look, so a new tab appears deselected until the indicator
        // reports selection.
        onSelectChanged(false);
    }

    public void setData(String text)
    {
        mTextView.setText(text);
    }

    public void setLayoutParamsWidth(int width)
    {
        // Replaces any existing layout params with the given width and a wrapping height.
        setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onSelectChanged(boolean selected)
    {
        mTextView.setTextColor(selected ? Color.BLACK : getResources().getColor(R.color.res_text_gray_m));
        mTextView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's size does not
        // change when selection changes.
        mUnderline.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
