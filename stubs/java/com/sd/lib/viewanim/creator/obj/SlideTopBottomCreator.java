// Stand-in for SlideTopBottomCreator of the unserved com.sd.lib viewanim library: written from the app's calls.
package com.sd.lib.viewanim.creator.obj;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.viewanim.creator.AnimatorCreator;

/**
 * Stand-in for the view-animation library's SlideTopBottomCreator: hiding slides the view down by
 * its height, showing slides it back up.
 */
public class SlideTopBottomCreator implements AnimatorCreator
{
    @Override
    public Animator createAnimator(boolean show, View view)
    {
        final float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        return show ? ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, height, 0f)
                : ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, height);
    }
}
