// Stand-in for SlideBottomTopCreator of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.dialoger.Dialoger;

/**
 * Stand-in for the dialoger library's SlideBottomTopCreator: the content slides up from below its
 * place to show, and back down to hide.
 */
public class SlideBottomTopCreator implements Dialoger.AnimatorCreator
{
    @Override
    public Animator createAnimator(boolean show, View view)
    {
        final float distance = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        return show ? ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, distance, 0f)
                : ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance);
    }
}
