package com.sd.lib.im;

import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgData;

/**
 * Stand-in for the support library's FIMHandler: the bridge from FIMManager to an IM SDK whose
 * messages are of type M. The app supplies one with FIMManager.setIMHandler; the handler passes
 * each message it receives from the SDK to a parser from newMsgParser and calls its
 * notifyReceiveMsg.
 */
public abstract class FIMHandler<M>
{
    public abstract FIMMsgParser<M> newMsgParser();

    /**
     * Sends the data (see FIMMsgData.parseToSDKMsg) and reports the result to the callback.
     *
     * @return the message being sent, or null if none could be built
     */
    public abstract FIMMsg sendMsg(SendMsgParam param, FIMMsgData<M> data, FIMResultCallback<FIMMsg> callback);

    public abstract void joinGroup(String groupId, FIMResultCallback<Object> callback);

    public abstract void quitGroup(String groupId, FIMResultCallback<Object> callback);
}
