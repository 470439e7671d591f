/*
 * Tab item built in code: a text label stacked above a 20dp by 2dp accent-colored underline,
 * centered horizontally. The overridden setSelected drives the look. Selected means dark text with
 * a visible underline; unselected means grey text with the underline hidden but still laid out.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.utils.context.FResUtil;

/**
 * 公会详情的tab：文字，选中时文字变深并显示下划线
 */
public class SocietyDetailUnderlineTabView extends LinearLayout
{
    private final TextView mTextView;
    private final View mUnderline;

    public SocietyDetailUnderlineTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTextView = new TextView(context);
        mTextView.setPadding(0, FResUtil.dp2px(8), 0, FResUtil.dp2px(6));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mUnderline = new View(context);
        mUnderline.setBackgroundColor(Color.parseColor("#FF4A7B"));
        addView(mUnderline, new LayoutParams(FResUtil.dp2px(20), FResUtil.dp2px(2)));
        // Applies the unselected look at construction.
        setSelected(false);
    }

    public void setText(String text)
    {
        mTextView.setText(text);
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        // Skips styling for any call that comes before the constructor has created the children,
        // while mTextView is still null.
        if (mTextView == null)
            return;
        mTextView.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's height stays the
        // same when selection toggles.
        mUnderline.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
