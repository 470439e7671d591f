package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the SVGA player's drawable (the SVGA player is not served by a registry the build
 * reaches): holds the movie and draws nothing, as the movie's sprites are not rendered here.
 */
public class SVGADrawable extends Drawable
{
    final SVGAVideoEntity mVideoItem;

    public SVGADrawable(SVGAVideoEntity videoItem)
    {
        mVideoItem = videoItem;
    }

    @Override
    public int getIntrinsicWidth()
    {
        return (int) mVideoItem.getVideoSize().getWidth();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return (int) mVideoItem.getVideoSize().getHeight();
    }

    @Override
    public void draw(Canvas canvas)
    {
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSPARENT;
    }
}
