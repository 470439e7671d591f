package com.opensource.svgaplayer.utils;

/**
 * Stand-in for the SVGA player's rect (the SVGA player is not served by a registry the build
 * reaches).
 */
public class SVGARect
{
    private final double mWidth;
    private final double mHeight;

    public SVGARect(double width, double height)
    {
        mWidth = width;
        mHeight = height;
    }

    public double getWidth()
    {
        return mWidth;
    }

    public double getHeight()
    {
        return mHeight;
    }
}
