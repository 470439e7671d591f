// Stand-in for OnEndReset of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator.listener.api;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.animator.listener.FAnimatorListener;

/**
 * Stand-in for the animator library's OnEndReset: puts the animated view's alpha, translation and
 * scale back to normal when the animation ends.
 */
public class OnEndReset extends FAnimatorListener
{
    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        if (animation instanceof ObjectAnimator && ((ObjectAnimator) animation).getTarget() instanceof View)
        {
            final View view = (View) ((ObjectAnimator) animation).getTarget();
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
