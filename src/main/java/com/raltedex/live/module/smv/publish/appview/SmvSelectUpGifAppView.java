/*
 * Reuses the whole picture grid and its query, but lists only GIF images.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 相册里的动图
 */
public class SmvSelectUpGifAppView extends SmvSelectUpPicAppView
{
    public SmvSelectUpGifAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The superclass constructor calls this method, so the override must return a constant and not
     * depend on this class's fields.
     */
    @Override
    protected boolean isGif()
    {
        return true;
    }
}
