package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for zhy's percent layout (the library is not served by a registry the build reaches):
 * a plain FrameLayout; percent sizes are not applied.
 */
public class PercentFrameLayout extends FrameLayout
{
    public PercentFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
