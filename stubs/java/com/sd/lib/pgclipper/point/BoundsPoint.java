// Stand-in for BoundsPoint of the unserved com.sd.lib pgclipper library: written from the app's calls.
package com.sd.lib.pgclipper.point;

import android.graphics.Color;

/**
 * Stand-in for the progress-clipper library's BoundsPoint: the end of a clipped segment, at a
 * progress; a bound colour (transparent by default) highlights the segment it ends.
 */
public class BoundsPoint
{
    private final int mProgress;
    private int mBoundColor = Color.TRANSPARENT;

    public BoundsPoint(int progress)
    {
        mProgress = progress;
    }

    public int getProgress()
    {
        return mProgress;
    }

    public int getBoundColor()
    {
        return mBoundColor;
    }

    public void setBoundColor(int color)
    {
        mBoundColor = color;
    }
}
