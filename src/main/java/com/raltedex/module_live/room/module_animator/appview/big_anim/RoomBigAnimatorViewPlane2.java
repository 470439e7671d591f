/*
 * Shows the second plane gift animation. The plane row crosses the screen horizontally while the
 * cloud layer drifts left by a quarter of the view's width.
 */
package com.raltedex.module_live.room.module_animator.appview.big_anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomBigAnimatorPlane2Binding;

/**
 * 飞机2：飞机从右上飞到中间停一下，再向左下飞出，云朵跟着飘
 */
public class RoomBigAnimatorViewPlane2 extends RoomBigAnimatorMoveView
{
    private final ViewRoomBigAnimatorPlane2Binding mBinding;

    public RoomBigAnimatorViewPlane2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_big_animator_plane2);
        // bind needs the content view that the previous call inflated.
        mBinding = ViewRoomBigAnimatorPlane2Binding.bind(getContentView());
    }

    @Override
    protected void bindData()
    {
        mBinding.tvGiftDesc.setText(getMsg().getDesc());
    }

    @Override
    protected Animator createAnimator()
    {
        // The cloud distance is read from getWidth when the animator is built. With a width of
        // 1080 the cloud moves from 0 to -270. Before layout the width is 0, so the cloud would
        // not move.
        return createAnimatorSet(createMoveRightToLeft(mBinding.llPlane),
                ObjectAnimator.ofFloat(mBinding.flCloud, View.TRANSLATION_X, 0, -getWidth() / 4f));
    }
}
