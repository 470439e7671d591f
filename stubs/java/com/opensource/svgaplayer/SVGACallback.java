package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's animation callback (the SVGA player is not served by a registry
 * the build reaches).
 */
public interface SVGACallback
{
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
