package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorCarLamborghiniBinding;

/**
 * 兰博基尼：车从右侧开到中间停一下，再从左侧开出，车轮一直转
 */
public class RoomBigAnimatorViewCarLamborghini extends RoomBigAnimatorView
{
    /**
     * 整个动画的时长
     */
    private static final long DURATION = 5000;

    private final ViewRoomBigAnimatorCarLamborghiniBinding mBinding;

    public RoomBigAnimatorViewCarLamborghini(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_car_lamborghini);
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
        final View target = mBinding.flCar;
        final ObjectAnimator move = ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                getXRightOut(target), getXCenterCenter(target), getXCenterCenter(target), getXLeftOut(target));

        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet.Builder builder = animatorSet.play(move);
        final ObjectAnimator rotateivCarFrontTyre = ObjectAnimator.ofFloat(mBinding.ivCarFrontTyre, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivCarFrontTyre);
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
