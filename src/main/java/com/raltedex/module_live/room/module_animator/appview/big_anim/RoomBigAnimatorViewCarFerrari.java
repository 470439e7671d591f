/*
 * Shows the Ferrari gift animation. It inflates its layout, shows the gift message's description
 * in two text views, and slides the upper car frame across the screen while the tyres of both cars
 * spin.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorCarFerrariBinding;

/**
 * 法拉利：车从右侧开到中间停一下，再从左侧开出，车轮一直转
 */
public class RoomBigAnimatorViewCarFerrari extends RoomBigAnimatorMoveView
{
    private final ViewRoomBigAnimatorCarFerrariBinding mBinding;

    public RoomBigAnimatorViewCarFerrari(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be set before binding, because bind reads the view that setContentView
        // inflated.
        setContentView(R.layout.view_room_big_animator_car_ferrari);
        mBinding = ViewRoomBigAnimatorCarFerrariBinding.bind(getContentView());
    }

    @Override
    protected void bindData()
    {
        mBinding.tvGiftDesc.setText(getMsg().getDesc());
        mBinding.tvGiftDescCarUp.setText(getMsg().getDesc());
    }

    @Override
    protected Animator createAnimator()
    {
        // Only flCarUp moves. The front and back tyres of both the upper and the lower car rotate
        // in place for the whole duration.
        return createAnimatorSet(createMoveRightToLeft(mBinding.flCarUp),
                createRotate(mBinding.ivCarUpFrontTyre),
                createRotate(mBinding.ivCarUpBackTyre),
                createRotate(mBinding.ivCarDownFrontTyre),
                createRotate(mBinding.ivCarDownBackTyre));
    }
}
