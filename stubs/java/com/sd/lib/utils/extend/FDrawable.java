// Stand-in for FDrawable of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.graphics.drawable.GradientDrawable;

/**
 * 可链式设置的GradientDrawable
 */
public class FDrawable extends GradientDrawable
{
    public FDrawable color(int color)
    {
        setColor(color);
        return this;
    }

    /**
     * 设置宽高
     */
    public FDrawable size(int size)
    {
        setSize(size, size);
        return this;
    }

    /**
     * 设置四个角的圆角
     */
    public FDrawable cornerAll(float radius)
    {
        setCornerRadius(radius);
        return this;
    }
}
