/*
 * A pop-message view that slides horizontally across its parent, from just past the right edge to
 * just past the left edge, in a fixed 8 seconds. setMsg fills in the avatar, nickname and text
 * from the message sender. prepare moves the state from Idle to Preparing, but the animator is
 * only built in prepareInternal. That only happens once this view and its parent both have a
 * non-zero width, so a changed layout triggers another try. After a successful build the state is
 * PrepareSuccess. startPlayImpl then moves it to Playing, and either the animation ending or the
 * view detaching marks it Complete.
 */
package com.raltedex.module_live.room.module_pop_msg.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPopMsgBinding;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.context.FResUtil;

public class RoomPopMsgView extends RoomAnimatorView
{
    /**
     * The time is fixed and the interpolator is linear, so a wider view or parent covers more
     * distance in the same 8 seconds and therefore moves faster.
     */
    private static final long DURATION_ANIM = 8000;

    private NodeAnimator mAnimator;
    private final ViewRoomPopMsgBinding mBinding;

    private CustomMsgPopMsg mMsg;
    private Callback mCallback;

    public RoomPopMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_pop_msg);
        mBinding = ViewRoomPopMsgBinding.bind(getContentView());
        mBinding.ivHeadImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Before setMsg is called, mMsg is null and taps on the avatar do nothing.
                if (mMsg != null)
                {
                    // The sender can be null here; it is handed on unchecked, and the receiving
                    // callback has to deal with that.
                    final UserModel user = mMsg.getSender();
                    mCallback.onClickHeadImage(user);
                }
            }
        });

        // The view starts hidden; this class never sets any other visibility.
        setVisibility(INVISIBLE);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setMsg(CustomMsgPopMsg msg)
    {
        mMsg = msg;
        // msg must not be null, since its sender is read right away.
        final UserModel user = msg.getSender();
        // When there is no sender, the avatar, nickname and content are all left as they were,
        // including the message text.
        if (user != null)
        {
            final RequestManager glide = Glide.with(FContext.get());
            glide.load(user.getHead_image())
                    .apply(new RequestOptionsHeadImage())
                    .into(mBinding.ivHeadImage);
            mBinding.tvNickname.setText(user.getNick_name());
            mBinding.tvContent.setText(mMsg.getDesc());
        }
    }

    @Override
    public void prepare()
    {
        // Only the Idle state moves forward, so calling prepare again while Preparing or later
        // does nothing.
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
        // An early prepareInternal may have returned because the sizes were still zero, so every
        // layout change tries again.
        if (changed)
        {
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        final ViewParent parent = getParent();
        if (parent == null)
        {
            return;
        }

        // Because of the state check, any layout after a successful build does not create a second
        // animator: by then the state is already PrepareSuccess.
        if (getState() != State.Preparing || getWidth() <= 0 || getHeight() <= 0)
        {
            //添加在父布局时需要等当前布局和父布局的宽高测量完毕
            return;
        }

        final int parentWidth = ((View) parent).getWidth();
        if (parentWidth <= 0)
        {
            return;
        }

        // Adding this padding on both ends keeps the view fully off screen at the start and at the
        // end.
        final int padding = FResUtil.dp2px(5);

        // For example, with a parent 1080 px wide, a view 600 px wide and 5dp equal to 15 px,
        // fromX is 1095 and toX is -615, a travel of 1710 px in 8 s.
        final int fromX = parentWidth + padding;
        final int toX = -getWidth() - padding;

        mAnimator = new FNodeAnimator(this)
                .translationX(fromX, toX)
                .setDuration(DURATION_ANIM)
                .setInterpolator(new LinearInterpolator())
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animator)
                    {
                        super.onAnimationEnd(animator);
                        // Reaching the end of the slide is what moves the view to Complete.
                        setState(State.Complete);
                    }
                });

        setState(State.PrepareSuccess);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(State.Playing);
        // This depends on prepareInternal having already built mAnimator.
        mAnimator.start();
    }

    private void stopAnimator()
    {
        // If the view was never prepared there is nothing to cancel, and the state is left
        // unchanged.
        if (mAnimator != null)
        {
            mAnimator.cancel();
            setState(State.Complete);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Detaching cancels the slide and marks the view Complete, so the view's slot is not left
        // showing Playing.
        stopAnimator();
    }

    public interface Callback
    {
        void onClickHeadImage(UserModel user);
    }
}
