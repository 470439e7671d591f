/*
 * Plays the animations of incoming gift messages one at a time. Gift messages that carry a big
 * animation or a gif config are added to a loop queue. On each loop tick the queue either advances
 * the animation now playing or, once both players are idle, starts the next message. The views are
 * built and attached by the BigAnimatorViewCallback and GifConfigViewCallback found through the
 * stream for this business. The message being played is held in mCurrentMsg and removed from the
 * queue when its player becomes idle.
 */
package com.raltedex.module_live.room.module_seq_anim.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.LogUtil;

public class RoomSeqAnimBusiness extends BaseRoomBusiness
{
    private BigAnimatorViewCallback mBigAnimatorViewCallback;
    private GifConfigViewCallback mGifConfigViewCallback;

    public RoomSeqAnimBusiness(String streamTagRoom)
    {
        super(streamTagRoom);
        // Field initializers run before this body, so mLoopQueue already exists when its interval
        // is set.
        mLoopQueue.setLoopInterval(1000);
    }

    private BigAnimatorViewCallback getBigAnimatorViewCallback()
    {
        // Looked up on first use and cached, so getStream is not called again once a non-null
        // callback is held.
        if (mBigAnimatorViewCallback == null)
        {
            mBigAnimatorViewCallback = getStream(BigAnimatorViewCallback.class);
        }
        return mBigAnimatorViewCallback;
    }

    private GifConfigViewCallback getGifConfigViewCallback()
    {
        if (mGifConfigViewCallback == null)
        {
            mGifConfigViewCallback = getStream(GifConfigViewCallback.class);
        }
        return mGifConfigViewCallback;
    }

    /**
     * The message whose animation is playing. Both players share it so their onIdle can remove it
     * from the queue, and the gif player also passes it to createView.
     */
    private CustomMsgGift mCurrentMsg;

    private final AnimatorViewBusiness<CustomMsgGift> mPlayBigAnimatorBusiness = new AnimatorViewBusiness<CustomMsgGift>()
    {
        @Override
        protected AnimatorView createView(CustomMsgGift data)
        {
            return getBigAnimatorViewCallback().createView(data);
        }

        @Override
        protected void attachToWindow(AnimatorView animatorView)
        {
            getBigAnimatorViewCallback().attachToWindow(animatorView);
            LogUtil.i("PlayBigAnimatorBusiness attachToWindow view:" + animatorView);
        }

        @Override
        protected void onIdle()
        {
            // Removal happens only here and in the gif player's onIdle, so a message stays in the
            // queue while it plays.
            mLoopQueue.removeData(mCurrentMsg);
            LogUtil.i("PlayBigAnimatorBusiness onIdle");
        }
    };

    private final AnimatorViewBusiness<GifConfigModel> mPlayGifConfigBusiness = new AnimatorViewBusiness<GifConfigModel>()
    {
        @Override
        protected AnimatorView createView(GifConfigModel data)
        {
            return getGifConfigViewCallback().createView(mCurrentMsg, data);
        }

        @Override
        protected void attachToWindow(AnimatorView animatorView)
        {
            getGifConfigViewCallback().attachToWindow(animatorView);
            LogUtil.i("PlayGifConfigBusiness attachToWindow view:" + animatorView);
        }

        @Override
        protected void onIdle()
        {
            mLoopQueue.removeData(mCurrentMsg);
            LogUtil.i("PlayGifConfigBusiness onIdle");
        }
    };

    private final LoopQueue<CustomMsgGift> mLoopQueue = new LoopQueue<CustomMsgGift>()
    {
        @Override
        protected void onLoop(CustomMsgGift data)
        {
            // 大动画
            if (!mPlayBigAnimatorBusiness.isIdle())
            {
                // While a player is busy, each tick just advances it and returns, so the next
                // message waits until both players are idle.
                mPlayBigAnimatorBusiness.process();
                return;
            }

            // gif配置
            if (!mPlayGifConfigBusiness.isIdle())
            {
                mPlayGifConfigBusiness.process();
                return;
            }

            // A null item means there is nothing to play, and the loop is stopped.
            if (data == null)
            {
                stopLoop();
            } else if (data.isAnimator())
            { // 有动效
                // Animator is tested before gif, so a message where both isAnimator and isGif are
                // true plays only the big animation.
                mCurrentMsg = data;
                mPlayBigAnimatorBusiness.setData(data);
                mPlayBigAnimatorBusiness.process();
            } else if (data.isGif())
            { // 有gif
                mCurrentMsg = data;
                // The gif player gets the message's animation config as its data, while the
                // message itself is kept in mCurrentMsg for createView.
                mPlayGifConfigBusiness.setData(data.getAnim_cfg());
                mPlayGifConfigBusiness.process();
            }
        }
    };

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        // Only gift messages are considered, and for that type the data is cast to CustomMsgGift.
        if (msg.getDataType() == CustomMsgType.MSG_GIFT)
        {
            CustomMsgGift data = (CustomMsgGift) msg.getData();
            // 有gif或者动效加入队列执行
            if (data.isGif() || data.isAnimator())
            {
                mLoopQueue.addData(data);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the loop queue after the base teardown, so no further ticks run.
        mLoopQueue.stopLoop();
    }

    //region interface

    public interface BigAnimatorViewCallback extends FStream
    {
        AnimatorView createView(CustomMsgGift data);

        void attachToWindow(AnimatorView view);
    }

    public interface GifConfigViewCallback extends FStream
    {
        AnimatorView createView(CustomMsgGift data, GifConfigModel config);

        void attachToWindow(AnimatorView view);
    }

    //endregion interface
}
