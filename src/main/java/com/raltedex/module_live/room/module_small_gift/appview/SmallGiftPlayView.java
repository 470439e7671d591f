/*
 * Plays one gift message as an animated banner. playMsg binds the sender's nickname, avatar, gift
 * icon and any award, then slides the view in from the left. When the slide ends, the count is
 * shown and timed tasks run in turn: the count wait (or the shorter award wait), then the final
 * wait, then playOut lifts and fades the view, and reset clears every flag. The shared flags
 * decide whether a later message equal to the current one, with a higher count, may restart the
 * count phase while the banner is still up.
 */
package com.raltedex.module_live.room.module_small_gift.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSmallGiftPlayBinding;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.ISmallGiftMsg;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.RoomGiftLuckyView;
import com.raltedex.module_live.model.AwardModel;
import com.raltedex.module_live.room.module_small_gift.bvc_view.ISmallGiftView;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.libcore.view.FViewGroup;

public class SmallGiftPlayView extends FViewGroup implements ISmallGiftView<ISmallGiftMsg>
{
    /**
     * Durations for the slide-in, the slide-out and each count change are handed to Android
     * animators, so they are in milliseconds; DURATION_DELAY is used for both the normal count
     * wait and the final wait.
     */
    private static final long DURATION_IN = 200;
    private static final long DURATION_OUT = 150;
    private static final long DURATION_PER_NUMBER = 150;
    private static final long DURATION_DELAY = 1800;

    /**
     * These replace DURATION_DELAY as the count wait when the bound award is big (1200) or small
     * (800).
     */
    private static final long DURATION_DELAY_BIG = 1200;
    private static final long DURATION_DELAY_SMALL = 800;

    private final ViewSmallGiftPlayBinding mBinding;

    private ISmallGiftMsg mMsg;

    /**
     * The count currently on screen; playMsg accepts a repeated message only when its count is
     * greater than this.
     */
    private int mShowNumber;

    /**
     * mIsPlaying lasts from playIn until reset. mIsPlayingNumber lasts from the end of the
     * slide-in until the count wait runs. The two lucky flags come from bindLuckyGift and are
     * cleared when the count wait ends.
     */
    private boolean mIsPlaying = false;
    private boolean mIsPlayingNumber = false;
    private boolean mIsPlayingDelay = false;
    private boolean mIsLuckyGiftBig;
    private boolean mIsLuckyGiftSmall;

    /**
     * Both chains are built on first use and then reused, so the sizes read when they are built
     * stay fixed for later runs.
     */
    private AnimatorChain mAnimatorIn;
    private AnimatorChain mAnimatorOut;

    /**
     * 数字显示结束后开始显示结束延迟
     */
    private final FDelayTask mPlayNumberDelay = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            startPlayOutDelay();
        }
    };

    /**
     * Used instead of mPlayNumberDelay when an award is bound; either task then hands over to the
     * same final wait.
     */
    private final FDelayTask mLuckyGiftDelay = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            startPlayOutDelay();
        }
    };
    /**
     * Its popup targets flLuckyGiftBig and is attached only while a big award is being shown.
     */
    private RoomGiftLuckyView mGiftLuckyView;


    /**
     * 用于控制最终的显示时间
     */
    private final FDelayTask mPlayOutDelay = new FDelayTask()
    {
        @Override
        protected void onPost(long delay)
        {
            // Keeps isPlayingDelay true while the final wait is pending, so playMsg still accepts
            // count increases during that wait.
            super.onPost(delay);
            mIsPlayingDelay = true;
        }

        @Override
        protected void onPostRemove()
        {
            super.onPostRemove();
            mIsPlayingDelay = false;
        }

        @Override
        protected void onRun()
        {
            // Cleared before playOut, so a message that arrives during the slide-out is rejected.
            mIsPlayingDelay = false;
            playOut();
        }
    };

    private Callback mCallback;

    public SmallGiftPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_small_gift_play);
        mBinding = ViewSmallGiftPlayBinding.bind(getContentView());
        mGiftLuckyView = new RoomGiftLuckyView(getContext());
        mGiftLuckyView.getPoper().setTarget(mBinding.flLuckyGiftBig);

        mBinding.ivHeadImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mMsg != null)
                {
                    final UserModel user = mMsg.getMsgSender();
                    // setCallback must be called before the avatar can be clicked while a message
                    // is bound.
                    mCallback.onClickHeadImage(user);
                }
            }
        });


        // Each change of the count text animates over 150 ms.
        mBinding.tvGiftNumber.setAnimationDuration(DURATION_PER_NUMBER);
        // The view starts hidden, and reset hides it again after every run.
        setVisibility(INVISIBLE);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Marking the message as taken stops the business loop from offering it again. bindData runs
     * before the count is copied, and it also sets the lucky flags that updateShowNumber reads.
     */
    private void setMsg(ISmallGiftMsg msg)
    {
        msg.setTaked(true);
        mMsg = msg;
        bindData(msg);
        mShowNumber = msg.getShowNum();
    }

    /**
     * Only CustomMsgGift is bound. If the sender is null, the previous text, images and lucky
     * flags stay as they were.
     */
    private void bindData(ISmallGiftMsg msg)
    {
        if (msg == null)
        {
            return;
        }

        if (msg instanceof CustomMsgGift)
        {
            CustomMsgGift msgGift = (CustomMsgGift) msg;
            final UserModel user = msgGift.getSender();
            if (user == null)
            {
                return;
            }

            mBinding.tvNickname.setText(user.getNick_name());
            mBinding.tvContent.setText(msgGift.getDesc());

            final String headImage = user.getHead_image();
            GlideUtil.loadHeadImage(headImage).into(mBinding.ivHeadImage);

            final String giftIcon = msgGift.getIcon();
            GlideUtil.load(giftIcon).into(mBinding.ivGift);

            bindLuckyGift(msgGift);
        }
    }

    @Override
    public ISmallGiftMsg getMsg()
    {
        return mMsg;
    }

    /**
     * Matching uses equals, so a new message object that equals the current one counts as this
     * view's message. After reset, mMsg is null, so nothing matches. msg must not be null.
     */
    @Override
    public boolean containsMsg(ISmallGiftMsg msg)
    {
        if (msg.equals(mMsg))
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying()
    {
        return mIsPlaying;
    }

    /**
     * 是否正在延迟中
     */
    @Override
    public boolean isPlayingDelay()
    {
        return mIsPlayingDelay;
    }

    /**
     * 播放消息
     *
     * @return true-消息被播放（开始新的播放，或者当前消息正在连击动画中且数量增加）
     */
    @Override
    public boolean playMsg(ISmallGiftMsg msg)
    {
        // Example: the view is in its count or final-wait phase showing 3, with no award. An equal
        // message with count 5 is bound, the text becomes 5 and the wait restarts, so the result
        // is true; a count of 3 or lower returns false. During the slide-in, the slide-out or an
        // award phase, the call returns false.
        boolean result = false;
        if (mIsPlaying)
        {
            if ((mIsPlayingDelay || mIsPlayingNumber) && !mIsLuckyGiftBig && !mIsLuckyGiftSmall)
            {
                if (msg.equals(mMsg))
                {
                    if (msg.getShowNum() > mShowNumber)
                    {
                        result = true;
                        setMsg(msg);
                        playNumber();
                    }
                }
            }
        } else
        {
            result = true;
            setMsg(msg);
            playIn();
        }
        return result;
    }

    @Override
    public void playIn()
    {
        // A repeated call does not restart the slide-in while a run is active.
        if (mIsPlaying)
        {
            return;
        }

        mIsPlaying = true;

        if (mAnimatorIn == null)
        {
            // The slide runs from minus the view's width (read when the chain is first built) back
            // to 0; its end starts the count phase.
            mAnimatorIn = new FNodeAnimator(this)
                    .translationX(-FViewUtil.getWidth(this), 0)
                    .setDuration(DURATION_IN)
                    .setInterpolator(new AccelerateInterpolator())
                    .addListener(new FAnimatorListener()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            playNumber();
                        }
                    })
                    .chain();
        }
        mAnimatorIn.start();
    }

    @Override
    public void playNumber()
    {
        mIsPlayingNumber = true;
        // Removes a pending final wait, so a count increase during that wait goes back to the
        // count phase instead of ending the banner.
        mPlayOutDelay.removeDelay();
        updateShowNumber();
    }

    @Override
    public void playOut()
    {
        if (mAnimatorOut == null)
        {
            // The view rises by its own height while fading from 1 to 0, both over 150 ms; the end
            // of the animation calls reset.
            mAnimatorOut = new FNodeAnimator(this)
                    .translationY(0, -FViewUtil.getHeight(this))
                    .setDuration(DURATION_OUT)
                    .setInterpolator(new AccelerateInterpolator())
                    .with()
                    .alpha(1, 0)
                    .setDuration(DURATION_OUT)
                    .setInterpolator(new AccelerateInterpolator())
                    .addListener(new FAnimatorListener()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            reset();
                        }
                    })
                    .chain();
        }
        mAnimatorOut.start();
    }

    private void updateShowNumber()
    {
        mBinding.tvGiftNumber.setText(String.valueOf(mShowNumber));
        // With no award, the banner is held 1800 ms after the last count change, then another 1800
        // ms in the final wait, before the 150 ms slide-out. Removing the task before posting it
        // again restarts the wait from the latest change.
        if (mIsLuckyGiftBig)
        {
            mLuckyGiftDelay.removeDelay();
            mLuckyGiftDelay.runDelay(DURATION_DELAY_BIG);
        } else if (mIsLuckyGiftSmall)
        {
            mLuckyGiftDelay.removeDelay();
            mLuckyGiftDelay.runDelay(DURATION_DELAY_SMALL);
        } else
        {
            mPlayNumberDelay.removeDelay();
            mPlayNumberDelay.runDelay(DURATION_DELAY);
        }
    }

    /**
     * 开始显示结束延迟
     */
    private void startPlayOutDelay()
    {
        // Clearing the lucky flags here lets a count increase be accepted during the final wait,
        // even for a message that carried an award.
        mIsPlayingNumber = false;
        mIsLuckyGiftBig = false;
        mIsLuckyGiftSmall = false;
        mPlayOutDelay.runDelay(DURATION_DELAY);
    }

    @Override
    public void stopAnimator()
    {
        // The animations and all three timed tasks are cancelled before reset, so none of them
        // fires later on a view that has already been reset.
        if (mAnimatorIn != null)
        {
            mAnimatorIn.cancel();
        }
        if (mAnimatorOut != null)
        {
            mAnimatorOut.cancel();
        }

        mPlayOutDelay.removeDelay();
        mLuckyGiftDelay.removeDelay();
        mPlayNumberDelay.removeDelay();
        reset();
    }

    private void reset()
    {
        setVisibility(INVISIBLE);
        FViewUtil.resetView(this);
        mIsPlaying = false;
        mIsPlayingNumber = false;
        mIsPlayingDelay = false;
        mIsLuckyGiftBig = false;
        mIsLuckyGiftSmall = false;
        // mShowNumber is left as it is, but the next setMsg overwrites it before it is read.
        mMsg = null;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Leaving the window cancels everything, so no task runs on a detached view.
        stopAnimator();
    }

    /**
     * Each call first detaches the big-award popup and hides the small-award text. Winning type 1
     * shows the text with the multiple, for example a winning number of 10 is written into the
     * text. Type 2 shows the big frame and binds the award into the popup. If there is no award,
     * both flags are cleared.
     */
    private void bindLuckyGift(CustomMsgGift msgGift)
    {
        mGiftLuckyView.getPoper().attach(false);
        mBinding.tvLuckyGiftSmall.setVisibility(GONE);
        AwardModel award = msgGift.getAward();
        if (award == null)
        {
            mIsLuckyGiftBig = false;
            mIsLuckyGiftSmall = false;
            return;
        }


        UserInfoUpdater.getInstance().start();

        if (award.getWinning_type() == 1)
        {//小奖
            mBinding.tvLuckyGiftSmall.setVisibility(VISIBLE);
            mBinding.tvLuckyGiftSmall.setText("中" + award.getWinning_num() + "倍大奖");
            mIsLuckyGiftSmall = true;
        } else if (award.getWinning_type() == 2)
        {//大奖
            mBinding.flLuckyGiftBig.setVisibility(VISIBLE);
            mGiftLuckyView.getPoper().attach(true);
            if (mGiftLuckyView != null)
            {
                mGiftLuckyView.bindData(award);
            }

            mIsLuckyGiftBig = true;
        }
    }

    /**
     * Receives the sender of the message that is bound when the avatar is clicked.
     */
    public interface Callback
    {
        void onClickHeadImage(UserModel user);
    }
}
