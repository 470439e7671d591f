// Stand-in for FResUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.context;

import android.content.res.Resources;
import android.util.TypedValue;

import com.sd.lib.context.FContext;

/**
 * 资源和屏幕尺寸工具类，使用FContext中的Context
 */
public class FResUtil
{
    private FResUtil()
    {
    }

    public static Resources getResources()
    {
        return FContext.get().getResources();
    }

    public static int dp2px(float dp)
    {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(float sp)
    {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth()
    {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight()
    {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度，没有该资源返回0
     */
    public static int getStatusBarHeight()
    {
        final int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : getResources().getDimensionPixelSize(id);
    }

    /**
     * 按名称查找drawable资源id，找不到返回0
     */
    public static int getIdentifierForDrawable(String name)
    {
        return getResources().getIdentifier(name, "drawable", FContext.get().getPackageName());
    }
}
