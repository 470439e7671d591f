// Stand-in for FStatusBarPaddingLayout of the unserved com.sd.lib systemui library: written from the app's calls.
package com.sd.lib.systemui.statusbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sd.lib.systemui.statusbar.FStatusBarUtils;

/**
 * Stand-in for the system-UI library's FStatusBarPaddingLayout: a frame whose content starts below
 * the status bar (top padding of the bar's height).
 */
public class FStatusBarPaddingLayout extends FrameLayout
{
    public FStatusBarPaddingLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setPadding(getPaddingLeft(), getPaddingTop() + FStatusBarUtils.getBarHeight(context), getPaddingRight(), getPaddingBottom());
    }
}
