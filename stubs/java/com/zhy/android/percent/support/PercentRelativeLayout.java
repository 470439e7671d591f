package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for zhy's percent layout (the library is not served by a registry the build reaches):
 * a plain RelativeLayout; percent sizes are not applied.
 */
public class PercentRelativeLayout extends RelativeLayout
{
    public PercentRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
