// Stand-in for SDGridLinearLayout of the unserved com.sd.libcore library: only a binding field type in the app.
package com.sd.libcore.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 网格布局容器
 */
public class SDGridLinearLayout extends LinearLayout
{
    public SDGridLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
