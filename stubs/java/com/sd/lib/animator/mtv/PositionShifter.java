// Stand-in for PositionShifter of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator.mtv;

/**
 * Stand-in for the animator library's PositionShifter: where, measured from the target view's
 * start, the animated view should land when moved to a target view.
 */
public interface PositionShifter
{
    float shift(Params params);

    /**
     * Sizes along the axis of the move, after the animated view's coming scale.
     */
    interface Params
    {
        int getAnimatorViewFutureSize();

        int getTargetViewFutureSize();
    }
}
