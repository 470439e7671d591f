/*
 * Queues incoming gift-tip IM messages and shows them one at a time through AnimatorViewBusiness.
 * A LoopQueue ticks every 500 ms. While a tip is still animating, each tick just advances it;
 * otherwise the tick starts the next queued message, or stops looping when none is left. Views are
 * created and attached through the Callback stream, and a finished tip is removed from the queue
 * when the animator business goes idle.
 */
package com.raltedex.module_live.room.module_gift_tips.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgGiftTips;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class RoomGiftTipsBusiness extends BaseRoomBusiness
{
    public RoomGiftTipsBusiness(String streamTagRoom)
    {
        super(streamTagRoom);
        // Field initializers have already run, so mLoopQueue exists here.
        mLoopQueue.setLoopInterval(500);
    }

    private Callback mCallback;

    private final AnimatorViewBusiness<CustomMsgGiftTips> mAnimatorViewBusiness = new AnimatorViewBusiness<CustomMsgGiftTips>()
    {
        // Remembers the message of the view created last, so onIdle can drop exactly that one from
        // the queue.
        private CustomMsgGiftTips mMsg;

        @Override
        protected AnimatorView createView(CustomMsgGiftTips data)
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

    private final LoopQueue<CustomMsgGiftTips> mLoopQueue = new LoopQueue<CustomMsgGiftTips>()
    {
        @Override
        protected void onLoop(CustomMsgGiftTips next)
        {
            if (!mAnimatorViewBusiness.isIdle())
            {
                mAnimatorViewBusiness.process();
                return;
            }

            // A null next is taken as an empty queue and ends the loop.
            if (next == null)
            {
                stopLoop();
            } else
            {
                mAnimatorViewBusiness.setData(next);
                mAnimatorViewBusiness.process();
            }
        }
    };

    private Callback getCallback()
    {
        // The callback is looked up on first use and cached.
        if (mCallback == null)
        {
            mCallback = getStream(Callback.class);
        }
        return mCallback;
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        final int dataType = msg.getDataType();
        // 50: 礼物提示消息
        if (dataType == CustomMsgType.MSG_GIFT_TIPS)
        {
            CustomMsgGiftTips data = (CustomMsgGiftTips) msg.getData();
            mLoopQueue.addData(data);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the tick so that no further views are created after destroy.
        mLoopQueue.stopLoop();
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgGiftTips data);

        void attachToWindow(AnimatorView view);
    }
}
