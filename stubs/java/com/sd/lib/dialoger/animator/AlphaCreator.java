// Stand-in for AlphaCreator of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.dialoger.Dialoger;

/**
 * Stand-in for the dialoger library's AlphaCreator: the content fades in and out.
 */
public class AlphaCreator implements Dialoger.AnimatorCreator
{
    @Override
    public Animator createAnimator(boolean show, View view)
    {
        return show ? ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f) : ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}
