/*
 * Computes the offset that centers the animated view on the target view, using both views' future
 * sizes.
 */
package com.sd.lib.animator.mtv.pshifter;

import com.sd.lib.animator.mtv.PositionShifter;

/**
 * 中心对齐
 */
public class AlignCenterPositionShifter implements PositionShifter
{
    @Override
    public float shift(Params params)
    {
        final int animatorViewFutureSize = params.getAnimatorViewFutureSize();
        // Half the size difference: target 100 and view 40 give 30; a larger view gives a negative
        // offset.
        return (params.getTargetViewFutureSize() - animatorViewFutureSize) / 2;
    }
}
