/*
 * Shows the rocket gift animation. It fills a description and a title text, then moves the rocket
 * root vertically from below the screen to the centre and out through the top.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorRocket1Binding;

/**
 * 火箭：从屏幕下方升到中间停一下，再从上方飞出
 */
public class RoomBigAnimatorViewRocket1 extends RoomBigAnimatorMoveView
{
    private final ViewRoomBigAnimatorRocket1Binding mBinding;

    public RoomBigAnimatorViewRocket1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_rocket1);
        // setContentView has to run first so that bind finds the inflated views.
        mBinding = ViewRoomBigAnimatorRocket1Binding.bind(getContentView());
    }

    @Override
    protected void bindData()
    {
        mBinding.tvGiftDesc.setText(getMsg().getDesc());
        // tvNumber is filled from the message's top title text.
        mBinding.tvNumber.setText(getMsg().getTop_title());
    }

    @Override
    protected Animator createAnimator()
    {
        final View target = mBinding.flRocketRoot;
        // This is the vertical form of createMoveRightToLeft: off-screen at the bottom, centre
        // held across two keyframes, then off-screen at the top. No extra animators are passed, so
        // only the rocket root moves.
        return createAnimatorSet(ObjectAnimator.ofFloat(target, View.TRANSLATION_Y,
                getYBottomOut(target), getYCenterCenter(target), getYCenterCenter(target), getYTopOut(target)));
    }
}
