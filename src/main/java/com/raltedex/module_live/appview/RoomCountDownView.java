/*
 * Shows a count-down number that shrinks from five times its size to nothing once per second and
 * lowers the shown value on each repeat. startCountDown builds one animator chain. The listener it
 * shares across chains updates mNumber and the text, then reports the finish through Callback.
 * Cancelling, whether by a new start or by detaching, keeps the finish from being reported.
 */
package com.raltedex.module_live.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCountDownBinding;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.libcore.view.FViewGroup;

public class RoomCountDownView extends FViewGroup
{
    private AnimatorChain mAnimatorChain;
    private final ViewRoomCountDownBinding mBinding;

    private int mNumber;
    private Callback mCallback;

    public RoomCountDownView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_count_down);
        mBinding = ViewRoomCountDownBinding.bind(getContentView());
    }

    /**
     * A number below one skips the animation and calls onCountFinish at once, so callback must be
     * non-null even then.
     */
    public void startCountDown(int number, Callback callback)
    {
        if (number <= 0)
        {
            callback.onCountFinish();
            return;
        }

        // Any running count is cancelled first, before mCallback is replaced, so the old count
        // never reports finish.
        cancelAnimator();
        mNumber = number;
        mCallback = callback;

        updateNumber();
        // A repeat count of number - 1 gives number one-second cycles. For 3 the text shows 3,
        // then 2 and 1 on the two repeats, and the end follows the third cycle.
        mAnimatorChain = new FNodeAnimator(mBinding.tvNumber)
                .scaleX(5, 0)
                .setDuration(1000)
                .setRepeatCount(number - 1)
                .withClone()
                .scaleY(5, 0)
                .addListener(mAnimatorListener)
                .chain();
        mAnimatorChain.start();
    }

    private final FAnimatorListener mAnimatorListener = new FAnimatorListener()
    {
        private boolean isAnimatorCancel;

        @Override
        public void onAnimationStart(Animator animation)
        {
            super.onAnimationStart(animation);
            // The flag is reset here because the same listener object serves every chain, so a
            // cancel from an earlier count must not block this one.
            isAnimatorCancel = false;
            updateNumber();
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
            isAnimatorCancel = true;
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            super.onAnimationEnd(animation);
            // Android's Animator calls onAnimationEnd after onAnimationCancel too, so this flag
            // keeps a cancelled count from reporting finish.
            if (!isAnimatorCancel && mCallback != null)
            {
                mCallback.onCountFinish();
            }
        }
    };

    private void updateNumber()
    {
        mBinding.tvNumber.setText(String.valueOf(mNumber));
    }

    private void cancelAnimator()
    {
        if (mAnimatorChain != null)
        {
            mAnimatorChain.cancel();
            mAnimatorChain = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The chain is stopped so no finish is reported after the view leaves the window.
        cancelAnimator();
    }

    public interface Callback
    {
        void onCountFinish();
    }
}
