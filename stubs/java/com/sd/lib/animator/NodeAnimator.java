// Stand-in for NodeAnimator of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.sd.lib.animator.mtv.MoveToViewConfig;

/**
 * Stand-in for the animator library's NodeAnimator: one animation (a view property to some values)
 * in a chain of steps; with() and withClone() add a node to the same step, next() a node to the
 * following step, chain() builds the whole chain.
 */
public interface NodeAnimator
{
    NodeAnimator setTarget(View target);

    NodeAnimator setPropertyName(String propertyName);

    NodeAnimator alpha(float... values);

    NodeAnimator translationX(float... values);

    NodeAnimator translationY(float... values);

    NodeAnimator scaleX(float... values);

    NodeAnimator scaleY(float... values);

    /**
     * Scales Y to the given view's height.
     */
    NodeAnimator scaleYToView(View view);

    /**
     * Moves Y onto a target view (configured on the returned object).
     */
    MoveToViewConfig moveYToView();

    NodeAnimator setDuration(long duration);

    NodeAnimator setStartDelay(long delay);

    NodeAnimator setRepeatCount(int count);

    NodeAnimator setInterpolator(TimeInterpolator interpolator);

    NodeAnimator addListener(Animator.AnimatorListener... listeners);

    /**
     * A new node playing together with this one, on the same target.
     */
    NodeAnimator with();

    /**
     * A copy of this node playing together with it.
     */
    NodeAnimator withClone();

    /**
     * A new node playing after this node's step, on the same target.
     */
    NodeAnimator next();

    AnimatorChain chain();

    AnimatorChain start();

    void cancel();

    boolean isRunning();
}
