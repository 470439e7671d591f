/*
 * Shows the Lamborghini gift animation. It inflates its layout, shows the gift description and
 * slides the car frame across the screen with a spinning tyre.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorCarLamborghiniBinding;

/**
 * 兰博基尼：车从右侧开到中间停一下，再从左侧开出，车轮一直转
 */
public class RoomBigAnimatorViewCarLamborghini extends RoomBigAnimatorMoveView
{
    private final ViewRoomBigAnimatorCarLamborghiniBinding mBinding;

    public RoomBigAnimatorViewCarLamborghini(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_car_lamborghini);
        // bind reads the inflated content view, so it has to come after setContentView.
        mBinding = ViewRoomBigAnimatorCarLamborghiniBinding.bind(getContentView());
    }

    @Override
    protected void bindData()
    {
        mBinding.tvGiftDesc.setText(getMsg().getDesc());
    }

    @Override
    protected Animator createAnimator()
    {
        // Only the front tyre image is given a rotation. The rest of the car moves with flCar
        // without spinning.
        return createAnimatorSet(createMoveRightToLeft(mBinding.flCar),
                createRotate(mBinding.ivCarFrontTyre));
    }
}
