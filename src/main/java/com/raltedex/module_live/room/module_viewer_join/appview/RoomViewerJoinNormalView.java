/*
 * Shows one viewer-join banner. setData builds the nickname text with optional level, light, VIP
 * and fan badges, and the view then runs a slide-in, hold, slide-up-and-fade animation. It moves
 * through the animator states Idle, Preparing, PrepareSuccess, Playing and Complete. prepare
 * requests preparation, the chain is built only once the view has a measured size, startPlayImpl
 * runs it, and either the end of the chain or a detach marks the state Complete.
 */
package com.raltedex.module_live.room.module_viewer_join.appview;

import android.animation.Animator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerJoinNormalBinding;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.module_fan.utils.FansUtil;
import com.raltedex.module_live.room.module_animator.appview.RoomAnimatorView;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.span.LiveFanSpan;
import com.raltedex.module_live.span.LiveLevelSpan;
import com.raltedex.module_live.span.LiveLightSpan;
import com.raltedex.module_live.span.LiveVipSpan;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.animator.listener.api.OnEndInvisible;
import com.sd.lib.animator.listener.api.OnEndReset;
import com.sd.lib.context.FContext;
import com.sd.lib.span.utils.FSpanUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class RoomViewerJoinNormalView extends RoomAnimatorView
{
    private final ViewRoomViewerJoinNormalBinding mBinding;
    private Callback mCallback;

    private CustomMsgViewerJoin mMsg;
    private AnimatorChain mAnimator;
    /**
     * Shared buffer for the badge spans and the nickname. Each append helper adds to its end, so
     * the call order in setData decides the order shown.
     */
    protected final SpannableStringBuilder sb = new SpannableStringBuilder();

    public RoomViewerJoinNormalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_viewer_join_normal);
        mBinding = ViewRoomViewerJoinNormalBinding.bind(getContentView());

        mBinding.llUser.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Taps before setData do nothing; after it, the sender, which may be null, is
                // passed to the callback.
                if (mMsg != null)
                {
                    final UserModel model = mMsg.getSender();
                    mCallback.onClickUser(model);
                }
            }
        });

        // 动画开始前保持不可见
        setVisibility(INVISIBLE);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setData(CustomMsgViewerJoin msg)
    {
        mMsg = msg;

        final UserModel model = msg.getSender();
        // When there is no sender, mMsg is still stored, but the text and background are left as
        // they were.
        if (model != null)
        {
            appendUserLevel(model);
            appendUserLight(model);
            appendUserVip(model);
            appendFans(model);
            sb.append(model.getNick_name());

            mBinding.tvNickname.setText(sb);
        }
    }

    protected void appendUserLevel(final UserModel model)
    {
        if (model == null)
        {
            return;
        }

        // A zero resource id means this level has no icon, so no span is added.
        final int userLevelImageRes = CommonUtils.getImageLevel(model.getUser_level());
        if (userLevelImageRes == 0)
        {
            return;
        }

        final LiveLevelSpan span = new LiveLevelSpan(getContext(), userLevelImageRes);
        FSpanUtil.appendSpan(sb, "level", span);
    }

    protected void appendUserLight(final UserModel model)
    {
        if (model == null)
        {
            return;
        }

        if (model.getLuck_num() > 0)
        {
            final int res = R.drawable.ic_is_light;
            final LiveLightSpan span = new LiveLightSpan(getContext(), res);
            FSpanUtil.appendSpan(sb, "light", span);
        }
    }

    protected void appendUserVip(final UserModel model)
    {
        if (model == null)
        {
            return;
        }

        // Only the value 1 counts as VIP. A background is chosen on every call, so a non-VIP
        // message gets the plain one.
        if (model.getIs_vip() == 1)
        {
            mBinding.llContent.setBackgroundResource(R.drawable.bg_live_viewer_join_vip);
            final int res = R.drawable.ic_is_vip_msg;
            final LiveVipSpan span = new LiveVipSpan(getContext(), res);
            FSpanUtil.appendSpan(sb, "vip", span);
            return;
        }

        mBinding.llContent.setBackgroundResource(R.drawable.bg_live_viewer_join);
    }

    protected void appendFans(final UserModel model)
    {
        if (model == null)
        {
            return;
        }

        // Any non-zero value is taken as membership.
        if (model.getIs_join_fans() == 0)
        {
            return;
        }

        // The defaults are written back into the UserModel itself, so later readers of the same
        // model see them too.
        if (TextUtils.isEmpty(model.getFans_level()))
        {
            model.setFans_level("0");
        }

        if (TextUtils.isEmpty(model.getFans_name()))
        {
            model.setFans_name("粉丝团");
        }

        // The level string is parsed with FNumberUtil.getInt for the colour and background
        // lookups. The dp argument is 6 for a one-character level such as the default "0" and 4
        // for a longer one such as "12".
        final LiveFanSpan span = new LiveFanSpan(
                FContext.get(),
                model.getFans_level(),
                FResUtil.sp2px(FansUtil.getTextLevelSize(model.getFans_level())),
                FResUtil.getResources().getColor(FansUtil.getTextLevelColor(FNumberUtil.getInt(model.getFans_level()))),
                FResUtil.dp2px((model.getFans_level().length() == 1) ? 6 : 4),
                model.getFans_name(),
                FResUtil.sp2px(8),
                FResUtil.getResources().getColor(R.color.white),
                FResUtil.dp2px(18),
                FansUtil.getBgLevel(FNumberUtil.getInt(model.getFans_level())));

        FSpanUtil.appendSpan(sb, "fan", span);
    }

    @Override
    public void prepare()
    {
        // Only a view in Idle starts preparing; calls in any other state do nothing.
        if (getState() == AnimatorView.State.Idle)
        {
            setState(AnimatorView.State.Preparing);
            prepareInternal();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Retries preparation once layout gives the view a size; prepareInternal returns early
        // unless the state is still Preparing.
        if (changed)
        {
            prepareInternal();
        }
    }

    private void prepareInternal()
    {
        if (getState() != AnimatorView.State.Preparing)
        {
            return;
        }

        // Before the first layout the size is zero, so the state stays Preparing until onLayout
        // calls back in.
        if (getWidth() <= 0 || getHeight() <= 0)
        {
            return;
        }

        // Three steps run in sequence. First the banner slides in from one view width to the left
        // over 1200 ms, so for a 300 px view translationX goes from -300 to 0. Next a 2000 ms step
        // with no property change holds it in place. Last, over 200 ms, it moves up by its own
        // height while fading from 1 to 0, for 3400 ms in total. The final listener sets the state
        // to Complete.
        mAnimator = new FNodeAnimator(this)
                .translationX(-FViewUtil.getWidth(this), 0)
                .setDuration(1200)
                .setInterpolator(new DecelerateInterpolator())
                .next()
                .setDuration(2000)
                .next()
                .translationY(0, -FViewUtil.getHeight(this))
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .withClone()
                .alpha(1, 0)
                .addListener(new OnEndInvisible(), new OnEndReset())
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(AnimatorView.State.Complete);
                    }
                })
                .chain();

        // startPlayImpl calls start on mAnimator directly, so it depends on the chain built just
        // above.
        setState(AnimatorView.State.PrepareSuccess);
    }

    @Override
    protected void startPlayImpl()
    {
        setState(AnimatorView.State.Playing);
        mAnimator.start();
    }

    private void stopAnimator()
    {
        if (mAnimator != null)
        {
            mAnimator.cancel();
            // Complete is set whenever the chain has been built, even if it was never started.
            setState(AnimatorView.State.Complete);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels the chain so that no animation keeps running on a view that has left the window.
        stopAnimator();
    }

    public interface Callback
    {
        void onClickUser(UserModel userModel);
    }
}
