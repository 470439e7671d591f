/*
 * One entry of a beauty list, built in code as a vertical, horizontally centred LinearLayout. It
 * stacks a square image above a name label and a progress label, and exposes all three as public
 * final fields so callers fill them directly.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 美颜列表的一项：预览图、名称和程度
 */
public class BeautyItemView extends LinearLayout
{
    public final ImageView iv_image;
    public final TextView tv_name;
    public final TextView tv_progress;

    public BeautyItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Converts 48dp to pixels using the screen density; at density 3.0 this gives a 144 px
        // square. The cast truncates any fraction.
        final int size = (int) (48 * getResources().getDisplayMetrics().density);
        iv_image = new ImageView(context);
        addView(iv_image, new LayoutParams(size, size));

        tv_name = new TextView(context);
        addView(tv_name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tv_progress = new TextView(context);
        addView(tv_progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
