/*
 * Note image that drifts up and to the left while fading out, looping every two seconds.
 * startFloat first cancels any running set, then builds a new one. stopFloat resets the position
 * and hides the view, and it also runs on detach.
 */
package com.raltedex.module_small_video.appview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 音乐唱片旁边飘出的音符
 */
public class SMVMusicNoteView extends AppCompatImageView
{
    private AnimatorSet mAnimatorSet;

    public SMVMusicNoteView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 开始飘动，delay为延迟开始的毫秒数
     */
    public void startFloat(long delay)
    {
        stopFloat();
        // The distance is 40dp in pixels, so at density 3 the note moves 120px up and 60px left.
        final float distance = getResources().getDisplayMetrics().density * 40;

        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", 0, -distance);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", 0, -distance / 2);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        for (ObjectAnimator item : new ObjectAnimator[]{translationY, translationX, alpha})
        {
            // Repeat is set on each child animator, because AnimatorSet has no repeat count of its
            // own.
            item.setRepeatCount(ValueAnimator.INFINITE);
        }

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(translationY, translationX, alpha);
        mAnimatorSet.setDuration(2000);
        mAnimatorSet.setStartDelay(delay);
        mAnimatorSet.start();
    }

    /**
     * 停止并回到原位
     */
    public void stopFloat()
    {
        if (mAnimatorSet != null)
        {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        setTranslationX(0);
        setTranslationY(0);
        // Alpha goes to 0, not 1, so a stopped note stays invisible until the next startFloat.
        setAlpha(0f);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopFloat();
    }
}
