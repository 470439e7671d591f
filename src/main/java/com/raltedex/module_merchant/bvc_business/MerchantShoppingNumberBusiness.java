/*
 * Plays one animation per incoming merchant-shopping IM message, and plays them one at a time.
 * onReceiveMsg adds each matching message to mLoopQueue. On every loop tick, onLoop either keeps
 * driving the current animation or, once the player is idle, hands the player the tick's message.
 * The player builds and attaches each view through the AnimatorCallback stream. A message stays in
 * the queue while it plays and is removed only in onIdle, so that message is the handoff between
 * queue and player.
 */
package com.raltedex.module_merchant.bvc_business;

import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_animator.bvc_business.AnimatorViewBusiness;
import com.raltedex.module_live.room.module_animator.bvc_view.AnimatorView;
import com.raltedex.module_merchant.model.custommsg.CustomMsgMerchantShopping;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class MerchantShoppingNumberBusiness extends BaseRoomBusiness
{
    private final AnimatorViewBusiness<CustomMsgMerchantShopping> mPlayBusiness = new AnimatorViewBusiness<CustomMsgMerchantShopping>()
    {
        // Holds the message last turned into a view, so onIdle can drop it from the queue once its
        // animation has finished.
        private CustomMsgMerchantShopping mMsg;

        @Override
        protected AnimatorView createView(CustomMsgMerchantShopping data)
        {
            mMsg = data;
            return getStream(AnimatorCallback.class).createView(data);
        }

        @Override
        protected void attachToWindow(AnimatorView view)
        {
            getStream(AnimatorCallback.class).attachToWindow(view);
        }

        @Override
        protected void onIdle()
        {
            mLoopQueue.removeData(mMsg);
        }
    };

    private final LoopQueue<CustomMsgMerchantShopping> mLoopQueue = new LoopQueue<CustomMsgMerchantShopping>()
    {
        @Override
        protected void onLoop(CustomMsgMerchantShopping data)
        {
            // While the player is busy it keeps advancing the current animation instead of
            // starting another, so two messages never overlap.
            if (!mPlayBusiness.isIdle())
            {
                mPlayBusiness.process();
            } else
            {
                // A null tick with an idle player means there is nothing left to play, so the loop
                // is stopped.
                if (data == null)
                {
                    mLoopQueue.stopLoop();
                } else
                {
                    mPlayBusiness.setData(data);
                    mPlayBusiness.process();
                }
            }
        }
    };

    public MerchantShoppingNumberBusiness(String tag)
    {
        super(tag);
        // Sets the spacing between onLoop ticks; each tick either advances the player or starts
        // the next message.
        mLoopQueue.setLoopInterval(300);
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        // Only MSG_MERCHANT_SHOPPING messages are queued; other types are left to the base class
        // call above.
        if (msg.getDataType() == CustomMsgType.MSG_MERCHANT_SHOPPING)
        {
            final CustomMsgMerchantShopping data = (CustomMsgMerchantShopping) msg.getData();
            mLoopQueue.addData(data);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the loop so that no later tick drives the player once the room business is
        // destroyed.
        mLoopQueue.stopLoop();
    }

    /**
     * The class that owns the views implements this interface. The business looks it up with
     * getStream each time an animation starts.
     */
    public interface AnimatorCallback extends FStream
    {
        AnimatorView createView(CustomMsgMerchantShopping msgMerchantShopping);

        void attachToWindow(AnimatorView view);
    }
}
