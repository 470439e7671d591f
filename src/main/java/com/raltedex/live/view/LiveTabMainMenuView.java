/*
 * Bottom tab item laid out vertically and centred: a 24dp square icon above an 11sp label. Both
 * are created in code and exposed as public final fields for the caller to fill.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.utils.context.FResUtil;

/**
 * 首页底部导航的一个tab：图标和文字
 */
public class LiveTabMainMenuView extends LinearLayout
{
    public final ImageView iv_tab_image;
    public final TextView tv_tab_text;

    public LiveTabMainMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iv_tab_image = new ImageView(context);
        // dp2px converts the size so the icon has the same physical size on any screen density.
        addView(iv_tab_image, new LayoutParams(FResUtil.dp2px(24), FResUtil.dp2px(24)));
        tv_tab_text = new TextView(context);
        tv_tab_text.setTextSize(11);
        addView(tv_tab_text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
