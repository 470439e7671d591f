/*
 * Base class for big gift animations in which one view crosses the screen. A subclass builds a
 * move animator and any extra animators with the static helpers here, then passes them all to
 * createAnimatorSet. That method runs them together over one fixed duration and sets the view's
 * state to Complete when the set ends.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 大动画：目标从屏幕一侧移到中间停一下，再从另一侧移出，其他动画同时播放，播完后状态为Complete
 */
public abstract class RoomBigAnimatorMoveView extends RoomBigAnimatorView
{
    /**
     * 整个动画的时长
     */
    private static final long DURATION = 5000;

    public RoomBigAnimatorMoveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 从右侧移到中间停一下，再从左侧移出
     */
    protected static ObjectAnimator createMoveRightToLeft(View target)
    {
        // There are four keyframes, which make three equal segments of the animation fraction. The
        // two equal centre values form the middle segment, so the view holds still there between
        // entering from the right and leaving to the left.
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                getXRightOut(target), getXCenterCenter(target), getXCenterCenter(target), getXLeftOut(target));
    }

    /**
     * 一直转（车轮、螺旋桨）
     */
    protected static ObjectAnimator createRotate(View target)
    {
        // The target turns ten full times (3600 degrees) across the set's duration, starting at 0.
        return ObjectAnimator.ofFloat(target, View.ROTATION, 0, 360 * 10);
    }

    /**
     * 移动和其他动画同时播放，播完后状态为Complete
     */
    protected Animator createAnimatorSet(Animator move, Animator... with)
    {
        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet.Builder builder = animatorSet.play(move);
        for (Animator item : with)
        {
            builder.with(item);
        }
        // setDuration on the set replaces each child's own duration, so the move and every extra
        // animator finish together after 5000 ms.
        animatorSet.setDuration(DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // onAnimationEnd is also called when the set is cancelled, so a cancelled
                // animation still ends in the Complete state.
                setState(State.Complete);
            }
        });
        return animatorSet;
    }
}
