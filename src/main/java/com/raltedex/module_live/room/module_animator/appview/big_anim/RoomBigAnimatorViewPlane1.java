/*
 * Shows the first plane gift animation. It inflates its layout, shows the gift description and
 * slides the plane frame across the screen while four propellers spin.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorPlane1Binding;

/**
 * 飞机：从右侧飞到屏幕中间停一下，再从左侧飞出，螺旋桨一直转
 */
public class RoomBigAnimatorViewPlane1 extends RoomBigAnimatorMoveView
{
    private final ViewRoomBigAnimatorPlane1Binding mBinding;

    public RoomBigAnimatorViewPlane1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_plane1);
        // Binding depends on the content view that setContentView inflated just above.
        mBinding = ViewRoomBigAnimatorPlane1Binding.bind(getContentView());
    }

    @Override
    protected void bindData()
    {
        mBinding.tvGiftDesc.setText(getMsg().getDesc());
    }

    @Override
    protected Animator createAnimator()
    {
        // flAnimator carries the whole plane across the screen. Each of the four screw images also
        // turns ten times in place.
        return createAnimatorSet(createMoveRightToLeft(mBinding.flAnimator),
                createRotate(mBinding.ivScrew1),
                createRotate(mBinding.ivScrew2),
                createRotate(mBinding.ivScrew3),
                createRotate(mBinding.ivScrew4));
    }
}
