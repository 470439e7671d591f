package com.raltedex.module_common.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FControlView;

/**
 * App views' base: a FControlView built from XML or code with (context, attrs).
 */
public class BaseAppView extends FControlView
{
    public BaseAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
