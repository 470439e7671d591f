// Stand-in for TargetPoint of the unserved com.sd.lib pgclipper library: written from the app's calls.
package com.sd.lib.pgclipper.point;

/**
 * Stand-in for the progress-clipper library's TargetPoint: a mark at a progress; a sticky mark
 * stays after the progress passes it.
 */
public class TargetPoint
{
    private final int mProgress;
    private boolean mSticky;

    public TargetPoint(int progress)
    {
        mProgress = progress;
    }

    public int getProgress()
    {
        return mProgress;
    }

    public boolean isSticky()
    {
        return mSticky;
    }

    public void setSticky(boolean sticky)
    {
        mSticky = sticky;
    }
}
