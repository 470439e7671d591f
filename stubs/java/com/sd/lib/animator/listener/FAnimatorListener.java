// Stand-in for FAnimatorListener of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator.listener;

import android.animation.Animator;

/**
 * Stand-in for the animator library's FAnimatorListener: an Animator listener with empty methods to
 * override.
 */
public abstract class FAnimatorListener implements Animator.AnimatorListener
{
    @Override
    public void onAnimationStart(Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
    }
}
