// Stand-in for FStatusBarUtils of the unserved com.sd.lib systemui library: written from the app's calls.
package com.sd.lib.systemui.statusbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the system-UI library's FStatusBarUtils: status bar height, and a transparent
 * status bar drawn over by the window's content.
 */
public class FStatusBarUtils
{
    private FStatusBarUtils()
    {
    }

    /**
     * The status bar height in px.
     */
    public static int getBarHeight(Context context)
    {
        final int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static void setTransparent(Activity activity)
    {
        setTransparent(activity.getWindow());
    }

    public static void setTransparent(Dialog dialog)
    {
        setTransparent(dialog.getWindow());
    }

    public static void setTransparent(Window window)
    {
        if (window == null)
            return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
