// Stand-in for ViewProperties of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.properties;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the selection library's ViewProperties: background, size, margin and visibility a
 * view takes in one state; only the values set are applied.
 */
public class ViewProperties
{
    private Integer mBackgroundColor;
    private Drawable mBackgroundDrawable;
    private Integer mWidth;
    private Integer mHeight;
    private Integer mMarginTop;
    private Integer mVisibility;

    public ViewProperties setBackgroundColor(int color)
    {
        mBackgroundColor = color;
        mBackgroundDrawable = null;
        return this;
    }

    public ViewProperties setBackgroundDrawable(Drawable drawable)
    {
        mBackgroundDrawable = drawable;
        mBackgroundColor = null;
        return this;
    }

    public ViewProperties setWidth(int width)
    {
        mWidth = width;
        return this;
    }

    public ViewProperties setHeight(int height)
    {
        mHeight = height;
        return this;
    }

    public ViewProperties setMarginTop(int marginTop)
    {
        mMarginTop = marginTop;
        return this;
    }

    public ViewProperties setVisibility(int visibility)
    {
        mVisibility = visibility;
        return this;
    }

    public void apply(View view)
    {
        if (mBackgroundColor != null)
            view.setBackgroundColor(mBackgroundColor);
        if (mBackgroundDrawable != null)
            view.setBackground(mBackgroundDrawable);
        if (mVisibility != null)
            view.setVisibility(mVisibility);

        if (mWidth != null || mHeight != null || mMarginTop != null)
        {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null)
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mWidth != null)
                params.width = mWidth;
            if (mHeight != null)
                params.height = mHeight;
            if (mMarginTop != null && params instanceof ViewGroup.MarginLayoutParams)
                ((ViewGroup.MarginLayoutParams) params).topMargin = mMarginTop;
            view.setLayoutParams(params);
        }
    }
}
