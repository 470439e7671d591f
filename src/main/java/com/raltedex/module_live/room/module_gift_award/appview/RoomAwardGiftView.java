/*
 * Shows an award-gift message as a banner that slides from past the parent's right edge to past
 * its left edge over 12 seconds. It follows the AnimatorView states: prepare moves Idle to
 * Preparing, prepareInternal reaches PrepareSuccess once this view and its parent have sizes,
 * startPlayImpl moves to Playing, and the end of the animation, a cancel, or detaching sets
 * Complete. Preparation is retried from onLayout, so calling prepare before the first layout still
 * works.
 */
package com.raltedex.module_live.room.module_gift_award.appview;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgAwardGift;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.CircleImageView;

public class RoomAwardGiftView extends RoomAnimatorView
{
    /**
     * Twelve seconds, in milliseconds.
     */
    private static final long DURATION_ANIM = 12 * 1000;

    private CircleImageView iv_head_image;
    private ImageView iv_level;
    private TextView tv_content;
    private TextView tv_nick_name;

    private NodeAnimator mAnimator;

    private CustomMsgAwardGift mMsg;

    public RoomAwardGiftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_award_gift);

        iv_head_image = (CircleImageView) findViewById(R.id.iv_head_image);
        iv_level = (ImageView) findViewById(R.id.iv_level);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);

        setVisibility(INVISIBLE);
    }

    public void setData(CustomMsgAwardGift msg)
    {
        mMsg = msg;

        FViewBinder.setTextView(tv_content, msg.getDesc(), "");
        FViewBinder.setTextView(tv_nick_name, msg.getNick_name(), "");

        GlideUtil.loadHeadImage(msg.getHead_image()).into(iv_head_image);
        // An empty level leaves the level image unchanged; a level that is not a number is logged
        // and skipped.
        if (!TextUtils.isEmpty(msg.getUser_level()))
        {
            try
            {
                iv_level.setImageResource(CommonUtils.getImageLevel(Integer.valueOf(msg.getUser_level())));
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void prepare()
    {
        // Only an idle view starts preparing, so repeated prepare calls are ignored.
        if (getState() == AnimatorView.State.Idle)
        {
            setState(AnimatorView.State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if (changed)
        {
            // The first prepareInternal usually fails because sizes are still zero; a layout that
            // changes size tries again.
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        final ViewParent parent = getParent();
        // Each check below leaves the state at Preparing, so a later layout can finish the job.
        if (parent == null)
        {
            return;
        }

        if (getState() != AnimatorView.State.Preparing) //当前不是准备中的状态
        {
            return;
        }

        if (getWidth() <= 0 || getHeight() <= 0)
        {
            return;
        }

        final int parentWidth = ((View) parent).getWidth();
        if (parentWidth <= 0)
        {
            return;
        }

        // Example: with parent width 1080, dp2px(5) = 15 and width 600, the start is 1095 and the
        // end is -615, so the banner begins and ends fully outside the parent.
        final int offset = FResUtil.dp2px(5);
        final int translationX_Start = parentWidth + offset;
        final int translationX_End = -getWidth() - offset;

        mAnimator = new FNodeAnimator(this)
                .translationX(translationX_Start, translationX_End)
                .setDuration(DURATION_ANIM)
                .setInterpolator(new LinearInterpolator())
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(AnimatorView.State.Complete);
                    }
                });

        // mAnimator is assigned before this state is set, and startPlayImpl relies on that.
        setState(AnimatorView.State.PrepareSuccess);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(AnimatorView.State.Playing);
        // mAnimator exists only after preparation succeeded, so this needs the PrepareSuccess
        // state first.
        mAnimator.start();
    }

    private void stopAnim()
    {
        // Nothing is prepared, so there is nothing to stop and the state stays as it is.
        if (mAnimator != null)
        {
            mAnimator.cancel();
            setState(AnimatorView.State.Complete);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Leaving the window cancels the slide and marks the view Complete.
        stopAnim();
    }
}
