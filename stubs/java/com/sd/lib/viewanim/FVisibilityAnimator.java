// Stand-in for FVisibilityAnimator of the unserved com.sd.lib viewanim library: written from the app's calls.
package com.sd.lib.viewanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sd.lib.viewanim.creator.AnimatorCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view-animation library's FVisibilityAnimator: shows a view (made visible, then
 * animated in) or hides it (animated out, then gone), using the creator's animators.
 */
public class FVisibilityAnimator
{
    private final View mView;
    private AnimatorCreator mAnimatorCreator;
    private Animator mAnimator;

    private final List<Animator.AnimatorListener> mShowListeners = new ArrayList<>();
    private final List<Animator.AnimatorListener> mHideListeners = new ArrayList<>();

    public FVisibilityAnimator(View view)
    {
        mView = view;
    }

    public void setAnimatorCreator(AnimatorCreator creator)
    {
        mAnimatorCreator = creator;
    }

    public void addShowAnimatorListener(Animator.AnimatorListener listener)
    {
        if (listener != null)
            mShowListeners.add(listener);
    }

    public void addHideAnimatorListener(Animator.AnimatorListener listener)
    {
        if (listener != null)
            mHideListeners.add(listener);
    }

    public void startShow()
    {
        start(true);
    }

    /**
     * @return true if a hide animation started, false if the view was hidden at once
     */
    public boolean startHide()
    {
        return start(false);
    }

    private boolean start(final boolean show)
    {
        if (mAnimator != null)
            mAnimator.cancel();
        if (show)
            mView.setVisibility(View.VISIBLE);

        final Animator animator = mAnimatorCreator == null ? null : mAnimatorCreator.createAnimator(show, mView);
        if (animator == null)
        {
            if (!show)
                mView.setVisibility(View.GONE);
            return false;
        }

        animator.setDuration(200);
        for (Animator.AnimatorListener item : show ? mShowListeners : mHideListeners)
        {
            animator.addListener(item);
        }
        if (!show)
        {
            animator.addListener(new AnimatorListenerAdapter()
            {
                private boolean mCanceled;

                @Override
                public void onAnimationCancel(Animator animation)
                {
                    mCanceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    if (mCanceled)
                        return;
                    mView.setVisibility(View.GONE);
                    mView.setTranslationX(0f);
                    mView.setTranslationY(0f);
                }
            });
        }
        mAnimator = animator;
        animator.start();
        return true;
    }
}
