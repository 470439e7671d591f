/*
 * Queues award-gift IM messages and shows them one at a time as animated views. Incoming messages
 * go into a LoopQueue that ticks every 500 ms. On each tick the current animator is advanced with
 * process while it is busy; when it is idle, the tick's message is handed to it. When an animation
 * goes idle, its message is removed from the queue. Views are created and attached through a
 * Callback stream that is looked up lazily.
 */
package com.raltedex.module_live.room.module_gift_award.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgAwardGift;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class RoomAwardGiftBusiness extends BaseRoomBusiness
{
    private Callback mCallback;

    private LoopQueue<CustomMsgAwardGift> loopList = new LoopQueue<CustomMsgAwardGift>()
    {
        @Override
        protected void onLoop(CustomMsgAwardGift data)
        {
            // While a gift is still running, each tick only pushes it forward, and the new data
            // waits.
            if (!mAnimatorViewBusiness.isIdle())
            {
                mAnimatorViewBusiness.process();
                return;
            }

            if (data == null)
            {
                // A null tick ends looping; adding data later is what drives the queue again.
                loopList.stopLoop();
            } else
            {
                mAnimatorViewBusiness.setData(data);
                mAnimatorViewBusiness.process();
            }
        }
    };

    private final AnimatorViewBusiness<CustomMsgAwardGift> mAnimatorViewBusiness = new AnimatorViewBusiness<CustomMsgAwardGift>()
    {
        // Remembers the message being shown, so onIdle removes exactly that one from the queue.
        private CustomMsgAwardGift mMsg;

        @Override
        protected AnimatorView createView(CustomMsgAwardGift data)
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
            loopList.removeData(mMsg);
        }
    };

    public RoomAwardGiftBusiness(String tag)
    {
        super(tag);
        // Poll every 500 ms.
        loopList.setLoopInterval(500);
    }

    private Callback getCallback()
    {
        if (mCallback == null)
        {
            // Looked up once and cached for later calls.
            mCallback = getStream(Callback.class);
        }
        return mCallback;
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        if (msg.getDataType() == CustomMsgType.MSG_AWARD_GIFT)
        {
            CustomMsgAwardGift data = (CustomMsgAwardGift) msg.getData();
            loopList.addData(data);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the polling when the room business is destroyed.
        loopList.stopLoop();
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgAwardGift data);

        void attachToWindow(AnimatorView view);
    }
}
