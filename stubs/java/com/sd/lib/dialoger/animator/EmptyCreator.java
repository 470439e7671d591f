// Stand-in for EmptyCreator of the unserved com.sd.lib dialoger library: written from the app's calls.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.view.View;

import com.sd.lib.dialoger.Dialoger;

/**
 * Stand-in for the dialoger library's EmptyCreator: no animation.
 */
public class EmptyCreator implements Dialoger.AnimatorCreator
{
    @Override
    public Animator createAnimator(boolean show, View view)
    {
        return null;
    }
}
