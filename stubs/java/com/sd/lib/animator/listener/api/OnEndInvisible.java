// Stand-in for OnEndInvisible of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator.listener.api;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.animator.listener.FAnimatorListener;

/**
 * Stand-in for the animator library's OnEndInvisible: makes the animated view invisible when the
 * animation ends.
 */
public class OnEndInvisible extends FAnimatorListener
{
    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        if (animation instanceof ObjectAnimator && ((ObjectAnimator) animation).getTarget() instanceof View)
            ((View) ((ObjectAnimator) animation).getTarget()).setVisibility(View.INVISIBLE);
    }
}
