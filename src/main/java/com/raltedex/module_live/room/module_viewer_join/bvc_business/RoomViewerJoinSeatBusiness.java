/*
 * Plays seat join animations for messages that have a seat and a non-empty anim_cfg list, one
 * message at a time, through an AnimatorViewBusiness fed with that list. mCurrentMsg is shared
 * between onLoopQueue and the player callbacks. Each created view gets the current message plus
 * one config entry. The loop ticks every 1000 ms, advancing a running animation or, when idle,
 * starting the looped message. On idle the player removes the played message from the queue.
 */
package com.raltedex.module_live.room.module_viewer_join.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.libcore.utils.LogUtil;

import java.util.List;

/**
 * 用户进房享座播放Business
 */
public class RoomViewerJoinSeatBusiness extends RoomViewerJoinBusiness
{
    private Callback mCallback;

    /**
     * Message whose anim_cfg is being played. It is read by createView and onIdle inside the
     * player.
     */
    private CustomMsgViewerJoin mCurrentMsg;

    private final AnimatorViewBusiness<GifConfigModel> mPlayBusiness = new AnimatorViewBusiness<GifConfigModel>()
    {
        @Override
        protected AnimatorView createView(GifConfigModel data)
        {
            return getCallback().createView(mCurrentMsg, data);
        }

        @Override
        protected void attachToWindow(AnimatorView view)
        {
            getCallback().attachToWindow(view);
            LogUtil.i("PlayBusiness attachToWindow view " + view);
        }

        @Override
        protected void onIdle()
        {
            mLoopQueue.removeData(mCurrentMsg);
            LogUtil.i("PlayBusiness onIdle");
        }
    };

    public RoomViewerJoinSeatBusiness(String streamTagRoom)
    {
        super(streamTagRoom);

        // 1000 / 1 = 1000 ms, one tick per second.
        mLoopQueue.setLoopInterval(1000 / 1);
    }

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
        final List<GifConfigModel> anim_cfg = msg.getAnim_cfg();
        // Both conditions are needed: the seat flag routes the message here rather than to the
        // normal business, and the config list is what gets animated.
        return msg.hasSeat() &&
                !FCollectionUtil.isEmpty(anim_cfg);
    }

    @Override
    protected void onLoopQueue(CustomMsgViewerJoin msg)
    {
        // A running animation is advanced and the looped msg is left for a later idle tick.
        if (!mPlayBusiness.isIdle())
        {
            mPlayBusiness.process();
            return;
        }

        // Idle with a null entry means nothing remains, so the loop stops.
        if (msg == null)
        {
            // 停止循环播放
            mLoopQueue.stopLoop();
        } else
        {
            // Must be set before setData and process, because createView and onIdle read
            // mCurrentMsg rather than the player's data.
            mCurrentMsg = msg;
            mPlayBusiness.setData(msg.getAnim_cfg());
            mPlayBusiness.process();
        }
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgViewerJoin msg, GifConfigModel data);

        void attachToWindow(AnimatorView view);
    }
}
