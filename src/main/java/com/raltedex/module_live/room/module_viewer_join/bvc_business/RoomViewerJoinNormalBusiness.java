/*
 * Plays join animations, one at a time, for viewers without a seat who pass
 * ModuleLiveUtils.isProUser. Playback runs through an AnimatorViewBusiness whose views come from
 * the Callback stream. The loop queue ticks every 500 ms. On each tick it either advances the
 * animation in progress or, once the player is idle, starts the looped message. When the player
 * goes idle it removes the message it played from the queue.
 */
package com.raltedex.module_live.room.module_viewer_join.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_live.utils.ModuleLiveUtils;
import com.sd.lib.stream.FStream;

/**
 * 普通用户进房播放Business
 */
public class RoomViewerJoinNormalBusiness extends RoomViewerJoinBusiness
{
    private Callback mCallback;

    private final AnimatorViewBusiness<CustomMsgViewerJoin> mPlayBusiness = new AnimatorViewBusiness<CustomMsgViewerJoin>()
    {
        // The message whose view was created last, so onIdle removes exactly that message from the
        // queue.
        private CustomMsgViewerJoin mMsg;

        @Override
        protected AnimatorView createView(CustomMsgViewerJoin data)
        {
            mMsg = data;
            return getCallback().createView(data);
        }

        @Override
        protected void attachToWindow(AnimatorView view)
        {
            getCallback().attachToWindow(view);
        }

        @Override
        protected void onIdle()
        {
            mLoopQueue.removeData(mMsg);
        }
    };

    public RoomViewerJoinNormalBusiness(String streamTagRoom)
    {
        super(streamTagRoom);

        // 1000 / 2 = 500 ms between ticks, i.e. two ticks per second.
        mLoopQueue.setLoopInterval(1000 / 2);
    }

    /**
     * Resolves the Callback stream on first use and caches it for later calls.
     */
    private Callback getCallback()
    {
        if (mCallback == null)
        {
            mCallback = getStream(Callback.class);
        }
        return mCallback;
    }

    @Override
    protected boolean checkMsg(CustomMsgViewerJoin msg)
    {
        // Requires no seat; the seat business requires hasSeat, so a join message is played by at
        // most one of the two.
        return !msg.hasSeat() && ModuleLiveUtils.isProUser(msg.getSender());
    }

    @Override
    protected void onLoopQueue(CustomMsgViewerJoin msg)
    {
        // While an animation is running, the tick only advances it and the looped msg is not used.
        if (!mPlayBusiness.isIdle())
        {
            mPlayBusiness.process();
            return;
        }

        // Idle with a null entry means there is nothing to play, so the loop is stopped.
        if (msg == null)
        {
            // 停止循环播放
            mLoopQueue.stopLoop();
        } else
        {
            mPlayBusiness.setData(msg);
            mPlayBusiness.process();
        }
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgViewerJoin msg);

        void attachToWindow(AnimatorView view);
    }
}
