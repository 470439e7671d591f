// Stand-in for AnimatorChain of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator;

import android.animation.AnimatorSet;

/**
 * Stand-in for the animator library's AnimatorChain: the built chain of node animations.
 */
public class AnimatorChain
{
    private final AnimatorSet mAnimatorSet;

    public AnimatorChain(AnimatorSet animatorSet)
    {
        mAnimatorSet = animatorSet;
    }

    public AnimatorChain start()
    {
        mAnimatorSet.start();
        return this;
    }

    public void cancel()
    {
        mAnimatorSet.cancel();
    }

    public boolean isRunning()
    {
        return mAnimatorSet.isRunning();
    }

    public AnimatorSet toAnimatorSet()
    {
        return mAnimatorSet;
    }
}
