package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorCarFerrariBinding;

/**
 * 法拉利：车从右侧开到中间停一下，再从左侧开出，车轮一直转
 */
public class RoomBigAnimatorViewCarFerrari extends RoomBigAnimatorView
{
    /**
     * 整个动画的时长
     */
    private static final long DURATION = 5000;

    private final ViewRoomBigAnimatorCarFerrariBinding mBinding;

    public RoomBigAnimatorViewCarFerrari(Context context, AttributeSet attrs)
    {
        super(context, attrs);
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
        final View target = mBinding.flCarUp;
        final ObjectAnimator move = ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                getXRightOut(target), getXCenterCenter(target), getXCenterCenter(target), getXLeftOut(target));

        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet.Builder builder = animatorSet.play(move);
        final ObjectAnimator rotateivCarUpFrontTyre = ObjectAnimator.ofFloat(mBinding.ivCarUpFrontTyre, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivCarUpFrontTyre);
        final ObjectAnimator rotateivCarUpBackTyre = ObjectAnimator.ofFloat(mBinding.ivCarUpBackTyre, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivCarUpBackTyre);
        final ObjectAnimator rotateivCarDownFrontTyre = ObjectAnimator.ofFloat(mBinding.ivCarDownFrontTyre, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivCarDownFrontTyre);
        final ObjectAnimator rotateivCarDownBackTyre = ObjectAnimator.ofFloat(mBinding.ivCarDownBackTyre, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivCarDownBackTyre);
        animatorSet.setDuration(DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                setState(State.Complete);
            }
        });
        return animatorSet;
    }
}
