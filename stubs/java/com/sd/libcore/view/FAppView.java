// Stand-in for FAppView of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 应用内的普通View基类
 */
public class FAppView extends FControlView
{
    public FAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
