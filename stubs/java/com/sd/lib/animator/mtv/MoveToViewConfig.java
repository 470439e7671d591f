// Stand-in for MoveToViewConfig of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator.mtv;

import android.view.View;

import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.mtv.pshifter.AlignCenterPositionShifter;

/**
 * Stand-in for the animator library's move-to-view config (what NodeAnimator.moveYToView()
 * returns): the target view to move onto, the scale the animated view will have, and how to
 * align (centred by default).
 */
public class MoveToViewConfig
{
    private final NodeAnimator mNode;
    private final boolean mVertical;
    private View mTarget;
    private View mFutureScaleView;
    private PositionShifter mPositionShifter = new AlignCenterPositionShifter();

    public MoveToViewConfig(NodeAnimator node, boolean vertical)
    {
        mNode = node;
        mVertical = vertical;
    }

    public MoveToViewConfig newTarget(View target)
    {
        mTarget = target;
        return this;
    }

    /**
     * The animated view will be scaled to this view's size.
     */
    public MoveToViewConfig setFutureScale(View view)
    {
        mFutureScaleView = view;
        return this;
    }

    /**
     * Back to the node being configured.
     */
    public NodeAnimator node()
    {
        return mNode;
    }

    /**
     * The translation that lands the animated view on the target.
     */
    public float getTranslation(View view)
    {
        if (mTarget == null)
            return mVertical ? view.getTranslationY() : view.getTranslationX();

        final int size = mVertical ? view.getHeight() : view.getWidth();
        int futureSize = size;
        if (mFutureScaleView != null)
            futureSize = mVertical ? mFutureScaleView.getHeight() : mFutureScaleView.getWidth();
        final int targetSize = mVertical ? mTarget.getHeight() : mTarget.getWidth();
        final int finalFutureSize = futureSize;

        final float shift = mPositionShifter.shift(new PositionShifter.Params()
        {
            @Override
            public int getAnimatorViewFutureSize()
            {
                return finalFutureSize;
            }

            @Override
            public int getTargetViewFutureSize()
            {
                return targetSize;
            }
        });

        final int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        final int[] targetLocation = new int[2];
        mTarget.getLocationOnScreen(targetLocation);

        final int axis = mVertical ? 1 : 0;
        final float current = mVertical ? view.getTranslationY() : view.getTranslationX();
        final float scale = mVertical ? view.getScaleY() : view.getScaleX();
        // untransformed start of the view on screen (scaled around its centre)
        final float viewStart = viewLocation[axis] - current - size * (1 - scale) / 2;
        final float targetStart = targetLocation[axis];
        return targetStart + shift - viewStart - (size - futureSize) / 2f;
    }
}
