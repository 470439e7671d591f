package com.raltedex.live.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.selection.views.FTabUnderline;

/**
 * App里统一样式的下划线标签
 */
public class ComTabUnderline extends FTabUnderline
{
    public ComTabUnderline(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
