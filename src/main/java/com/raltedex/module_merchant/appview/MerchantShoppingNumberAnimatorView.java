/*
 * Plays a shopper-count banner as one entry in the room animator flow, driven by the base class's
 * states. prepare moves the view from Idle to Preparing. The animation chain needs the measured
 * width, so it is built in prepareInternal either at once or on a later layout, after which the
 * state becomes PrepareSuccess. startPlayImpl sets Playing and runs the chain: slide in from the
 * left over 500 ms, hold for 3000 ms, then fade out over 300 ms. Complete is set when the hold
 * ends or when the view detaches.
 */
package com.raltedex.module_merchant.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewMerchantShoppingNumberAnimatorBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_merchant.model.custommsg.CustomMsgMerchantShopping;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;

/**
 * 购物人数动画
 */
public class MerchantShoppingNumberAnimatorView extends RoomAnimatorView
{
    private final ViewMerchantShoppingNumberAnimatorBinding mBinding;

    private AnimatorChain mAnimator;

    public MerchantShoppingNumberAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_merchant_shopping_number_animator);
        mBinding = ViewMerchantShoppingNumberAnimatorBinding.bind(getContentView());
        // INVISIBLE rather than GONE keeps the view measured and laid out, and prepareInternal
        // needs a real width to compute the slide distance.
        setVisibility(INVISIBLE);
    }

    public void bindData(CustomMsgMerchantShopping data)
    {
        // Only fills the text and icon; data must not be null because it is used without a check.
        mBinding.tvDec.setText(data.getDesc());
        GlideUtil.load(data.getIcon()).into(mBinding.ivIcon);
    }

    @Override
    public void prepare()
    {
        // Calls made in any state other than Idle are ignored, so preparing twice cannot rebuild
        // the chain.
        if (getState() == AnimatorView.State.Idle)
        {
            setState(AnimatorView.State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Retries preparation when the size or position changes; the state check inside makes this
        // a no-op except while Preparing.
        if (changed)
            prepareInternal();
    }

    private void prepareInternal()
    {
        if (getState() != AnimatorView.State.Preparing)
            return;

        // With no size yet the state stays Preparing, and the next changed layout tries again.
        if (getWidth() <= 0 || getHeight() <= 0)
            return;

        // The slide starts one full width to the left: for a 300 px wide view translationX runs
        // from -300 to 0.
        final float from = -getWidth();
        final float to = 0;
        final long durationIn = 500;
        final long durationStop = 3000;
        final long durationOut = 300;

        // Three steps run in sequence: the slide in, a hold stage that only waits for its
        // duration, and the alpha fade from 1 to 0.
        mAnimator = new FNodeAnimator(this)
                .translationX(from, to)
                .setDuration(durationIn)
                .next()
                .setDuration(durationStop)
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        // Complete is set when the hold ends, so the 300 ms fade-out is still
                        // running after the state already reads Complete.
                        setState(AnimatorView.State.Complete);
                    }
                })
                .next()
                .alpha(1.f, 0)
                .setDuration(durationOut)
                .chain();

        // Reached only once a chain exists, which is what startPlayImpl depends on.
        setState(AnimatorView.State.PrepareSuccess);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(AnimatorView.State.Playing);
        // Needs mAnimator from prepareInternal, so the view must have reached PrepareSuccess
        // before play starts.
        mAnimator.start();
    }

    private void stopAnimator()
    {
        // If no chain was ever built, detaching leaves the state unchanged.
        if (mAnimator != null)
        {
            mAnimator.cancel();
            setState(AnimatorView.State.Complete);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopAnimator();
    }
}
