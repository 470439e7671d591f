/*
 * Handles taps on the room's "light" (heart) button and shows lights sent by other viewers. A tap
 * asks the Callback stream for a new message, reports a like over HTTP on the first tap, sends the
 * message to the room's IM group and adds it on screen. Light messages received from the group go
 * into a queue of at most 10, and the loop hands them to the Callback stream one at a time. init
 * reads the no-light setting and clears the like flag, and onDestroy clears both flags again.
 */
package com.raltedex.module_live.room.module_light.bvc_business;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.LogUtil;

public class RoomLightBusiness extends BaseRoomBusiness
{
    /**
     * Limit on queued incoming lights: a message that arrives while 10 are already waiting is
     * dropped.
     */
    private static final int MAX_MSG = 10;

    public interface Callback extends FStream
    {
        void bsAddLight(CustomMsgLight model);

        CustomMsgLight bsCreateLightMsg();
    }

    private final FDurationBlocker mClickBlocker = new FDurationBlocker();
    private final FDurationBlocker mSendIMBlocker = new FDurationBlocker();

    private boolean mIsNoLight = false;
    private boolean mHasRequestLight = false;

    /**
     * On each tick, removes the given item and forwards it to the Callback stream, and stops the
     * loop once the queue is empty.
     */
    private final LoopQueue<CustomMsgLight> mLoopQueue = new LoopQueue<CustomMsgLight>()
    {
        @Override
        protected void onLoop(CustomMsgLight data)
        {
            if (size() <= 0)
            {
                stopLoop();
            } else
            {
                removeData(data);
                getStream(Callback.class).bsAddLight(data);
            }
        }
    };

    public RoomLightBusiness(String roomId)
    {
        super(roomId);
        // Queued lights are shown 300 ms apart, so a full queue of 10 takes about 3 seconds to
        // drain.
        mLoopQueue.setLoopInterval(300);
    }

    @Override
    public void init()
    {
        super.init();

        // A runtime value of 1 disables lights, which turns every clickLight call into a no-op
        // until the next init.
        mIsNoLight = AppRuntimeWorker.getIs_no_light() == 1;
        mHasRequestLight = false;
    }

    public void clickLight()
    {
        if (mIsNoLight)
            return;

        // Taps that the blocker rejects inside its 200 ms window are dropped before any message is
        // built.
        if (mClickBlocker.blockDuration(200))
            return;

        processClickLight();
    }

    private void processClickLight()
    {
        final CustomMsgLight model = getStream(Callback.class).bsCreateLightMsg();
        if (model == null)
            return;

        // Only the first tap reports a like to the server. Its message gets showMsg 1, so after a
        // successful send it is also delivered back to this client's own receive path.
        if (!mHasRequestLight)
        {
            // 没上报过点亮请求，自己本地显示
            requestLike();
            model.setShowMsg(1);
        } else
        {
            model.setShowMsg(0);
        }

        // The IM send may be throttled, but the heart is still added locally on every accepted
        // tap.
        sendLightMsg(model);
        getStream(Callback.class).bsAddLight(model);
    }

    private void sendLightMsg(final CustomMsgLight msg)
    {
        // Allows at most one IM send in each 5000 ms window; taps in between are shown locally
        // only.
        if (mSendIMBlocker.blockDuration(5000))
            return;

        final String groupId = getGroupId();
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg fim)
            {
                // Only messages marked with showMsg 1 are passed on as received.
                if (msg.getShowMsg() == 1)
                {
                    fim.notifyReceiveMsg();
                }
            }

            @Override
            public void onError(int code, String desc)
            {

            }
        });
    }

    private void requestLike()
    {
        // Set before the request goes out so quick taps do not repeat it. It is cleared on error
        // so the next tap tries again.
        mHasRequestLight = true;
        LiveInterface.requestLike(getRoomId(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                    LogUtil.i("request like success");
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                mHasRequestLight = false;
            }
        });
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        // 12: 点亮消息
        if (msg.getDataType() == CustomMsgType.MSG_LIGHT)
        {
            // Keeps the backlog bounded when many viewers tap at once.
            if (mLoopQueue.size() >= MAX_MSG)
                return;

            CustomMsgLight data = (CustomMsgLight) msg.getData();
            mLoopQueue.addData(data);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Leaves the flags at their defaults until init runs again.
        mIsNoLight = false;
        mHasRequestLight = false;
    }
}
