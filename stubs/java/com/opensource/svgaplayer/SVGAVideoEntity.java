package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

/**
 * Stand-in for a parsed SVGA movie (the SVGA player is not served by a registry the build
 * reaches): its view box, frame rate and frame count.
 */
public class SVGAVideoEntity
{
    private final SVGARect mVideoSize;
    final int mFps;
    final int mFrames;

    SVGAVideoEntity(double width, double height, int fps, int frames)
    {
        mVideoSize = new SVGARect(width, height);
        mFps = fps;
        mFrames = frames;
    }

    public SVGARect getVideoSize()
    {
        return mVideoSize;
    }
}
