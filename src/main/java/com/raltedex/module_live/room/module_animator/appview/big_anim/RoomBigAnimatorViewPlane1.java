package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorPlane1Binding;

/**
 * 飞机：从右侧飞到屏幕中间停一下，再从左侧飞出，螺旋桨一直转
 */
public class RoomBigAnimatorViewPlane1 extends RoomBigAnimatorView
{
    /**
     * 整个动画的时长
     */
    private static final long DURATION = 5000;

    private final ViewRoomBigAnimatorPlane1Binding mBinding;

    public RoomBigAnimatorViewPlane1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_plane1);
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
        final View target = mBinding.flAnimator;
        final ObjectAnimator move = ObjectAnimator.ofFloat(target, View.TRANSLATION_X,
                getXRightOut(target), getXCenterCenter(target), getXCenterCenter(target), getXLeftOut(target));

        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet.Builder builder = animatorSet.play(move);
        final ObjectAnimator rotateivScrew1 = ObjectAnimator.ofFloat(mBinding.ivScrew1, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivScrew1);
        final ObjectAnimator rotateivScrew2 = ObjectAnimator.ofFloat(mBinding.ivScrew2, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivScrew2);
        final ObjectAnimator rotateivScrew3 = ObjectAnimator.ofFloat(mBinding.ivScrew3, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivScrew3);
        final ObjectAnimator rotateivScrew4 = ObjectAnimator.ofFloat(mBinding.ivScrew4, View.ROTATION, 0, 360 * 10);
        builder.with(rotateivScrew4);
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
