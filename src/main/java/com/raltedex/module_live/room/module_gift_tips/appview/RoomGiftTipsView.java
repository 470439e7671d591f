/*
 * Scrolls one gift-tip text across its parent from right to left, driven by the RoomAnimatorView
 * state flow. prepare moves an Idle view to Preparing. prepareInternal builds the animator only
 * once the view is in a parent and both have sizes, retrying on layout changes, and then reports
 * PrepareSuccess. startPlayImpl runs the animation, whose end sets Complete, and detaching cancels
 * it.
 */
package com.raltedex.module_live.room.module_gift_tips.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomGiftTipsBinding;
import com.raltedex.live.model.custommsg.CustomMsgGiftTips;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.utils.context.FResUtil;

public class RoomGiftTipsView extends RoomAnimatorView
{
    /**
     * The whole crossing takes 12 seconds whatever the parent width, so a wider parent scrolls
     * faster.
     */
    private static final long DURATION_ANIM = 1000 * 12;

    private final ViewRoomGiftTipsBinding mBinding;

    public RoomGiftTipsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_gift_tips);
        mBinding = ViewRoomGiftTipsBinding.bind(getContentView());

        // Nothing in this class makes the view visible again.
        setVisibility(INVISIBLE);
    }

    private CustomMsgGiftTips mMsg;

    public void setData(CustomMsgGiftTips msg)
    {
        mMsg = msg;
        mBinding.tvContent.setText(mMsg.getDesc());
    }

    @Override
    public void prepare()
    {
        // Calls in any other state are ignored, so repeated calls cannot rebuild the animator.
        if (getState() == State.Idle)
        {
            setState(State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Until the first sized layout, prepareInternal returns early. Once the state is past
        // Preparing, later layout changes also return early, so the original distances are kept.
        if (changed)
        {
            // view的尺寸发生变化时重新执行
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        final ViewParent parent = getParent();
        if (parent == null)
        {
            //没加到ViewTree中（依附到Window上），直接返回
            return;
        }

        if (getState() != State.Preparing)
        {
            // 不是准备中状态
            return;
        }

        if (getWidth() <= 0 || getHeight() <= 0)
        {
            // 当前尺寸无效
            return;
        }

        final int parentWidth = ((View) parent).getWidth();
        if (parentWidth <= 0)
        {
            //父View尺寸无效
            return;
        }

        // For example, with a 1080 px parent, a 600 px view and 5 dp = 15 px, startX is 1095 and
        // endX is -615. The view then moves 1710 px in 12 s, starting and ending fully outside the
        // parent.
        final int margin = FResUtil.dp2px(5);
        final float startX = parentWidth + margin;
        final float endX = -getWidth() - margin;
        mAnimator = new FNodeAnimator(this)
                .translationX(startX, endX)
                .setDuration(DURATION_ANIM)
                .setInterpolator(new LinearInterpolator())
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        RoomGiftTipsView.this.setState(State.Complete);
                    }
                });

        setState(State.PrepareSuccess);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(State.Playing);
        // Assumes prepareInternal reached PrepareSuccess, since before that mAnimator is null.
        mAnimator.start();
    }

    private void stopAnim()
    {
        // A view that was never prepared keeps its state on detach.
        if (mAnimator != null)
        {
            mAnimator.cancel();
            setState(State.Complete);
        }
    }

    private NodeAnimator mAnimator;

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopAnim();
    }
}
