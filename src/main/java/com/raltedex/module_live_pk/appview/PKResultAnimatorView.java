/*
 * Plays an animated GIF for a PK result: 0 failure, 1 victory, 2 draw. The GIF loops PLAY_COUNT
 * times and is then cleared. stopGif is the single teardown: it clears the image, removes the
 * listener, stops the drawable and drops the reference. It runs before each new result, after the
 * last loop, on detach and on reset, so at most one GIF is held at a time.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkViewPkResultAnimatorBinding;
import com.sd.libcore.view.FViewGroup;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class PKResultAnimatorView extends FViewGroup implements IPKView
{
    /**
     * Number of loops to play before the animation is removed.
     */
    private static final int PLAY_COUNT = 3;

    private final PkViewPkResultAnimatorBinding mBinding;
    private GifDrawable mGifDrawable;

    public PKResultAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setContentView(R.layout.pk_view_pk_result_animator);
        mBinding = PkViewPkResultAnimatorBinding.bind(getContentView());
        this.reset();
    }

    public void setData(int result)
    {
        // Tears down any running GIF first, so an old drawable never keeps playing or calling the
        // listener.
        stopGif();

        switch (result)
        {
            case 0:
                mGifDrawable = createGifDrawable(R.drawable.pk_ic_pk_result_failure_dynamic);
                break;
            case 1:
                mGifDrawable = createGifDrawable(R.drawable.pk_ic_pk_result_victory_dynamic);
                break;
            case 2:
                mGifDrawable = createGifDrawable(R.drawable.pk_ic_pk_result_draw_dynamic);
                break;

            // Any other result leaves mGifDrawable null after stopGif, so nothing is shown.
            default:
                break;
        }

        if (mGifDrawable != null)
        {
            mBinding.ivPkResultAnimator.setImageDrawable(mGifDrawable);
            mGifDrawable.addAnimationListener(mAnimationListener);
            mGifDrawable.setLoopCount(PLAY_COUNT);
            mGifDrawable.start();
        }
    }

    /**
     * Returns null if the resource cannot be decoded, and setData then shows nothing.
     */
    private GifDrawable createGifDrawable(int resId)
    {
        try
        {
            return new GifDrawable(getResources(), resId);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private final AnimationListener mAnimationListener = new AnimationListener()
    {

        @Override
        public void onAnimationCompleted(int loopNumber)
        {
            // loopNumber counts from 0, so with PLAY_COUNT 3 the call with loopNumber 2 gives 3 >=
            // 3 and stops the GIF.
            if (loopNumber + 1 >= PLAY_COUNT)
            {
                stopGif();
            }
        }
    };

    private void stopGif()
    {
        if (mGifDrawable != null)
        {
            mBinding.ivPkResultAnimator.setImageDrawable(null);
            mGifDrawable.removeAnimationListener(mAnimationListener);
            mGifDrawable.stop();
            mGifDrawable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops playback when the view leaves the window.
        stopGif();
    }

    @Override
    public void reset()
    {
        stopGif();
    }
}
