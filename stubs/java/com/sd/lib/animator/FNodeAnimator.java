// Stand-in for FNodeAnimator of the unserved com.sd.lib animator library: written from the app's calls.
package com.sd.lib.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import com.sd.lib.animator.mtv.MoveToViewConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the animator library's FNodeAnimator: the NodeAnimator; each node becomes an
 * ObjectAnimator (a node without a property just waits its duration), the nodes of a step play
 * together and the steps play one after another. A node makes its target visible when it starts
 * (the app's animated views wait hidden until then); at its end the target stays as the animation
 * left it, unless a listener such as OnEndInvisible or OnEndReset changes it.
 */
public class FNodeAnimator implements NodeAnimator
{
    private final Chain mChain;

    private View mTarget;
    private String mPropertyName;
    private float[] mValues;
    private View mScaleToView;
    private MoveToViewConfig mMoveToViewConfig;
    private long mDuration = 300;
    private long mStartDelay;
    private int mRepeatCount;
    private TimeInterpolator mInterpolator;
    private final List<Animator.AnimatorListener> mListeners = new ArrayList<>();

    public FNodeAnimator(View target)
    {
        this(new Chain(), target);
        mChain.mSteps.add(new ArrayList<FNodeAnimator>());
        mChain.lastStep().add(this);
    }

    private FNodeAnimator(Chain chain, View target)
    {
        mChain = chain;
        mTarget = target;
    }

    @Override
    public NodeAnimator setTarget(View target)
    {
        mTarget = target;
        return this;
    }

    @Override
    public NodeAnimator setPropertyName(String propertyName)
    {
        mPropertyName = propertyName;
        return this;
    }

    private NodeAnimator property(String name, float... values)
    {
        mPropertyName = name;
        mValues = values;
        mScaleToView = null;
        mMoveToViewConfig = null;
        return this;
    }

    @Override
    public NodeAnimator alpha(float... values)
    {
        return property("alpha", values);
    }

    @Override
    public NodeAnimator translationX(float... values)
    {
        return property("translationX", values);
    }

    @Override
    public NodeAnimator translationY(float... values)
    {
        return property("translationY", values);
    }

    @Override
    public NodeAnimator scaleX(float... values)
    {
        return property("scaleX", values);
    }

    @Override
    public NodeAnimator scaleY(float... values)
    {
        return property("scaleY", values);
    }

    @Override
    public NodeAnimator scaleYToView(View view)
    {
        property("scaleY");
        mScaleToView = view;
        return this;
    }

    @Override
    public MoveToViewConfig moveYToView()
    {
        property("translationY");
        mMoveToViewConfig = new MoveToViewConfig(this, true);
        return mMoveToViewConfig;
    }

    @Override
    public NodeAnimator setDuration(long duration)
    {
        mDuration = duration;
        return this;
    }

    @Override
    public NodeAnimator setStartDelay(long delay)
    {
        mStartDelay = delay;
        return this;
    }

    @Override
    public NodeAnimator setRepeatCount(int count)
    {
        mRepeatCount = count;
        return this;
    }

    @Override
    public NodeAnimator setInterpolator(TimeInterpolator interpolator)
    {
        mInterpolator = interpolator;
        return this;
    }

    @Override
    public NodeAnimator addListener(Animator.AnimatorListener... listeners)
    {
        if (listeners != null)
            mListeners.addAll(Arrays.asList(listeners));
        return this;
    }

    @Override
    public NodeAnimator with()
    {
        final FNodeAnimator node = new FNodeAnimator(mChain, mTarget);
        mChain.stepOf(this).add(node);
        return node;
    }

    @Override
    public NodeAnimator withClone()
    {
        final FNodeAnimator node = new FNodeAnimator(mChain, mTarget);
        node.mPropertyName = mPropertyName;
        node.mValues = mValues;
        node.mScaleToView = mScaleToView;
        node.mMoveToViewConfig = mMoveToViewConfig;
        node.mDuration = mDuration;
        node.mStartDelay = mStartDelay;
        node.mRepeatCount = mRepeatCount;
        node.mInterpolator = mInterpolator;
        mChain.stepOf(this).add(node);
        return node;
    }

    @Override
    public NodeAnimator next()
    {
        final FNodeAnimator node = new FNodeAnimator(mChain, mTarget);
        final List<FNodeAnimator> step = new ArrayList<>();
        step.add(node);
        mChain.mSteps.add(mChain.mSteps.indexOf(mChain.stepOf(this)) + 1, step);
        return node;
    }

    @Override
    public AnimatorChain chain()
    {
        if (mChain.mAnimatorChain == null)
            mChain.mAnimatorChain = new AnimatorChain(mChain.build());
        return mChain.mAnimatorChain;
    }

    @Override
    public AnimatorChain start()
    {
        return chain().start();
    }

    @Override
    public void cancel()
    {
        if (mChain.mAnimatorChain != null)
            mChain.mAnimatorChain.cancel();
    }

    @Override
    public boolean isRunning()
    {
        return mChain.mAnimatorChain != null && mChain.mAnimatorChain.isRunning();
    }

    private Animator toAnimator()
    {
        final ValueAnimator animator;
        if (mPropertyName == null || mTarget == null)
        {
            animator = ValueAnimator.ofFloat(0f, 1f);
        } else
        {
            float[] values = mValues;
            if (mScaleToView != null)
            {
                final int size = mTarget.getHeight();
                values = new float[]{size == 0 ? 1f : mScaleToView.getHeight() / (float) size};
            } else if (mMoveToViewConfig != null)
            {
                values = new float[]{mMoveToViewConfig.getTranslation(mTarget)};
            }
            animator = ObjectAnimator.ofFloat(mTarget, mPropertyName, values == null ? new float[]{0f} : values);
        }
        animator.setDuration(mDuration);
        animator.setStartDelay(mStartDelay);
        animator.setRepeatCount(mRepeatCount);
        if (mInterpolator != null)
            animator.setInterpolator(mInterpolator);
        final View target = mTarget;
        if (target != null)
        {
            animator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    target.setVisibility(View.VISIBLE);
                }
            });
        }
        for (Animator.AnimatorListener item : mListeners)
        {
            animator.addListener(item);
        }
        return animator;
    }

    /**
     * The steps of node animators shared by all nodes of one chain.
     */
    private static final class Chain
    {
        final List<List<FNodeAnimator>> mSteps = new ArrayList<>();
        AnimatorChain mAnimatorChain;

        List<FNodeAnimator> lastStep()
        {
            return mSteps.get(mSteps.size() - 1);
        }

        List<FNodeAnimator> stepOf(FNodeAnimator node)
        {
            for (List<FNodeAnimator> step : mSteps)
            {
                if (step.contains(node))
                    return step;
            }
            throw new IllegalStateException("node not in chain");
        }

        AnimatorSet build()
        {
            final List<Animator> steps = new ArrayList<>();
            for (List<FNodeAnimator> step : mSteps)
            {
                final List<Animator> animators = new ArrayList<>();
                for (FNodeAnimator node : step)
                {
                    animators.add(node.toAnimator());
                }
                final AnimatorSet stepSet = new AnimatorSet();
                stepSet.playTogether(animators);
                steps.add(stepSet);
            }
            final AnimatorSet set = new AnimatorSet();
            set.playSequentially(steps);
            return set;
        }
    }
}
