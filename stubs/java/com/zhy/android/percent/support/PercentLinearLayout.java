package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for zhy's percent layout (the library is not served by a registry the build reaches):
 * a plain LinearLayout; percent sizes are not applied.
 */
public class PercentLinearLayout extends LinearLayout
{
    public PercentLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
