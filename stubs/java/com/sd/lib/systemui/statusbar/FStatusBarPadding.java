// Stand-in for FStatusBarPadding of the unserved com.sd.lib systemui library: written from the app's calls.
package com.sd.lib.systemui.statusbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the system-UI library's FStatusBarPadding: moves the added views down by the status
 * bar height, for windows drawn under a transparent status bar.
 */
public class FStatusBarPadding
{
    private final Window mWindow;

    public FStatusBarPadding(Window window)
    {
        mWindow = window;
    }

    public void addView(View view)
    {
        if (view == null)
            return;
        final int height = FStatusBarUtils.getBarHeight(mWindow.getContext());
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams)
        {
            ((ViewGroup.MarginLayoutParams) params).topMargin += height;
            view.setLayoutParams(params);
        } else
        {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
