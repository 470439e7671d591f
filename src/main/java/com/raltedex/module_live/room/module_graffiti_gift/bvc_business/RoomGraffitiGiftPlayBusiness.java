/*
 * Queues incoming graffiti gift messages for a room and plays them one at a time. Messages enter a
 * LoopQueue, and each loop step either advances the current animator view or, when that view is
 * idle, hands the next message to AnimatorViewBusiness. Creating and attaching views is delegated
 * to whichever object implements Callback on the room's stream. A message leaves the queue only
 * when its animation returns to idle.
 */
package com.raltedex.module_live.room.module_graffiti_gift.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.constant.GiftType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class RoomGraffitiGiftPlayBusiness extends BaseRoomBusiness
{
    private final AnimatorViewBusiness<CustomMsgGift> mAnimatorViewBusiness = new AnimatorViewBusiness<CustomMsgGift>()
    {
        // The message whose view was created most recently, removed from the queue on idle.
        private CustomMsgGift mCurrentMsg;

        @Override
        protected AnimatorView createView(CustomMsgGift data)
        {
            mCurrentMsg = data;
            return getStream(Callback.class).createView(data);
        }

        @Override
        protected void attachToWindow(AnimatorView view)
        {
            getStream(Callback.class).attachToWindow(view);
        }

        @Override
        protected void onIdle()
        {
            // A message is removed only after its animation has reached idle, not when it is first
            // handed out.
            mLoopQueue.removeData(mCurrentMsg);
        }
    };

    private final LoopQueue<CustomMsgGift> mLoopQueue = new LoopQueue<CustomMsgGift>()
    {
        @Override
        protected void onLoop(CustomMsgGift data)
        {
            // While a view is busy, the step only drives that view further, and the queued item
            // waits for a later step.
            if (!mAnimatorViewBusiness.isIdle())
            {
                mAnimatorViewBusiness.process();
                return;
            }

            // A null item stops the loop instead of being set as data.
            if (data == null)
            {
                stopLoop();
            } else
            {
                mAnimatorViewBusiness.setData(data);
                mAnimatorViewBusiness.process();
            }
        }
    };

    public RoomGraffitiGiftPlayBusiness(String tagRoom)
    {
        super(tagRoom);
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        if (msg.getDataType() == CustomMsgType.MSG_GIFT)
        {
            final CustomMsgGift data = (CustomMsgGift) msg.getData();
            // Only animated graffiti gifts that carry graffiti data are queued; all other gift
            // messages are ignored.
            if (data.getIs_animated() == GiftType.GRAFFITI && data.getGraffiti_json() != null)
            {
                mLoopQueue.addData(data);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the loop so that no more views are created once the room business is destroyed.
        mLoopQueue.stopLoop();
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgGift msg);

        void attachToWindow(AnimatorView view);
    }
}
