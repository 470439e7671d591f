package com.sd.lib.im.callback;

import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.msg.FIMMsgData;

/**
 * Stand-in for the support library's FIMSendInterceptor: sees every message before it is sent,
 * and may change its data or stop it.
 */
public interface FIMSendInterceptor
{
    /**
     * @return true to stop the message
     */
    boolean interceptMsg(SendMsgParam sendMsgParam, FIMMsgData msgData);
}
