// Stand-in for AnimatorCreator of the unserved com.sd.lib viewanim library: written from the app's calls.
package com.sd.lib.viewanim.creator;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for the view-animation library's animator creator: makes the animator that shows or
 * hides a view.
 */
public interface AnimatorCreator
{
    Animator createAnimator(boolean show, View view);
}
