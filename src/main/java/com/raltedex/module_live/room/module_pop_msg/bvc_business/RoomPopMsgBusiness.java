/*
 * Schedules incoming pop messages onto two animator-view slots. Each MSG_POP_MSG message received
 * for the room is added to a LoopQueue that ticks every 500 ms. On each tick every busy slot is
 * advanced. The first idle slot takes the queued message, removes it from the queue and starts it,
 * and the tick ends there. Slots create and attach their views through the Callback stream found
 * by the room tag. onDestroy stops the loop.
 */
package com.raltedex.module_live.room.module_pop_msg.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

import java.util.ArrayList;
import java.util.List;

public class RoomPopMsgBusiness extends BaseRoomBusiness
{
    private final List<AnimatorViewBusiness<CustomMsgPopMsg>> mListBusiness = new ArrayList<>();

    private final LoopQueue<CustomMsgPopMsg> mLoopQueue = new LoopQueue<CustomMsgPopMsg>()
    {
        @Override
        protected void onLoop(CustomMsgPopMsg data)
        {
            // stopLoop can only be reached when no message was handed out and no slot is busy; if
            // a message is present and a slot is idle, the method returns early.
            boolean isAllIdle = true;
            for (AnimatorViewBusiness<CustomMsgPopMsg> item : mListBusiness)
            {
                if (item.isIdle())
                {
                    if (data != null)
                    {
                        // The message is taken out of the queue before it is assigned, so the next
                        // tick does not hand it to another slot.
                        removeData(data);
                        item.setData(data);
                        item.process();
                        // Returning here skips any later slots on this tick. For example, with
                        // slot 0 idle and slot 1 busy, slot 1 is not advanced until the next tick.
                        return;
                    }
                } else
                {
                    isAllIdle = false;
                    // Busy slots are advanced on every tick, whether or not a message is waiting.
                    item.process();
                }
            }
            if (isAllIdle)
            {
                stopLoop();
            }
        }
    };

    public RoomPopMsgBusiness(String streamTagRoom)
    {
        super(streamTagRoom);
        mLoopQueue.setLoopInterval(500);
        // Two slots means at most two pop messages are shown at the same time.
        init(2);
    }

    private Callback getCallback()
    {
        // The callback is looked up through the stream system with this business's room tag, so it
        // resolves to whatever room-tagged Callback is registered.
        return getStream(Callback.class);
    }

    private void init(int count)
    {
        if (count <= 0)
        {
            // A count of zero or less is rejected, because the loop needs at least one slot.
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < count; i++)
        {
            mListBusiness.add(new AnimatorViewBusiness<CustomMsgPopMsg>()
            {
                @Override
                protected AnimatorView createView(CustomMsgPopMsg data)
                {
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

                }
            });
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        if (msg.getDataType() == CustomMsgType.MSG_POP_MSG)
        {
            final CustomMsgPopMsg data = (CustomMsgPopMsg) msg.getData();
            // Messages of any other type are ignored, and only the payload is queued.
            mLoopQueue.addData(data);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mLoopQueue.stopLoop();
    }

    public interface Callback extends FStream
    {
        AnimatorView createView(CustomMsgPopMsg msg);

        void attachToWindow(AnimatorView view);
    }
}
