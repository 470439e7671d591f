/*
 * Shows a short text tip that grows and fades in, holds, fades out, and then calls detach(). Each
 * setText cancels any running chain before building a new one on the same text view. Leaving the
 * window cancels the chain too. A cancelled chain never reaches detach().
 */
package com.raltedex.live.module.smv.record.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewVideoTextTipsBinding;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.libcore.view.FViewGroup;

public class VideoTextTipsView extends FViewGroup
{
    private final SmvViewVideoTextTipsBinding mBinding;

    private AnimatorChain mAnimator;

    public VideoTextTipsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_text_tips);
        mBinding = SmvViewVideoTextTipsBinding.bind(getContentView());
    }

    public void setText(String text)
    {
        // Stops the previous chain before mAnimator is replaced, so two chains never animate
        // tvContent at once.
        cancelAnimator();

        mBinding.tvContent.setText(text);
        // Scale 0.8→1 and alpha 0.5→1 run first, then a 300 ms step, then alpha 1→0. detach() runs
        // when the last step ends without being cancelled.
        mAnimator = new FNodeAnimator(mBinding.tvContent)
                .scaleX(0.8f, 1.0f).withClone()
                .scaleY(0.8f, 1.0f).withClone()
                .alpha(0.5f, 1.0f)
                .next()
                .setDuration(300)
                .next()
                .alpha(1.0f, 0.0f)
                .addListener(new FAnimatorListener()
                {
                    // Each setText builds a new listener, so this flag only tracks its own chain;
                    // Android calls onAnimationEnd after onAnimationCancel too, and the flag tells
                    // those two endings apart.
                    private boolean mCanceled;

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        super.onAnimationCancel(animation);
                        mCanceled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        if (!mCanceled)
                        {
                            detach();
                        }
                    }
                })
                .chain();
        mAnimator.start();
    }

    private void cancelAnimator()
    {
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels the chain so it does not keep running on a view that is off the window.
        cancelAnimator();
    }
}
