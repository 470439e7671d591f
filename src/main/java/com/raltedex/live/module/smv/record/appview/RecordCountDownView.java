/*
 * Plays a recording countdown: one number shown large and shrinking to normal size once per
 * second, counting down to 1. A single repeating animation drives it, with each repeat lowering
 * the shared number field and redrawing the text. The caller's Callback hears the start and then
 * either end or cancel; starting a new countdown or detaching the view cancels the running one.
 */
package com.raltedex.live.module.smv.record.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordCountDownBinding;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.libcore.view.FViewGroup;

public class RecordCountDownView extends FViewGroup
{
    private final SmvViewRecordCountDownBinding mBinding;
    /**
     * Number currently shown; set to the starting count and lowered by one on each repeat.
     */
    private int mNumber;
    private AnimatorChain mAnimatorChain;

    public RecordCountDownView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_count_down);
        mBinding = SmvViewRecordCountDownBinding.bind(getContentView());
    }

    public void startCountDown(final int count, final Callback callback)
    {
        // A count of zero or less returns at once and the callback is never called.
        if (count <= 0)
        {
            return;
        }

        // A running countdown is cancelled first, so its own callback gets onAnimationCancel
        // before the new one starts.
        cancelAnimator();

        mNumber = count;
        updateNumber();

        // Example with count 3: 3 shows first, repeatCount 2 gives three one-second passes, the
        // repeats show 2 then 1, and the end arrives after about 3000 ms. Both axes scale from 5
        // down to 1.
        mAnimatorChain = new FNodeAnimator(mBinding.tvNumber)
                .scaleX(5, 1)
                .setDuration(1000)
                .setRepeatCount(count - 1)
                .withClone()
                .scaleY(5, 1)
                .addListener(new FAnimatorListener()
                {
                    // Android calls onAnimationEnd after onAnimationCancel as well, so this flag
                    // tells the two apart at the end; it is reset on start.
                    private boolean mIsCancel = false;

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        mIsCancel = false;
                        callback.onAnimationStart();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                        super.onAnimationRepeat(animation);
                        mNumber--;
                        updateNumber();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        super.onAnimationCancel(animation);
                        mIsCancel = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        detach();

                        if (mIsCancel)
                        {
                            callback.onAnimationCancel();
                        } else
                        {
                            callback.onAnimationEnd();
                        }
                    }
                })
                .chain();
        mAnimatorChain.start();
    }

    private void updateNumber()
    {
        mBinding.tvNumber.setText(String.valueOf(mNumber));
    }

    private void cancelAnimator()
    {
        if (mAnimatorChain != null)
        {
            mAnimatorChain.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animation and reports onAnimationCancel to the caller.
        cancelAnimator();
    }

    public interface Callback
    {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();
    }
}
