package com.sd.lib.im.callback;

import com.sd.lib.im.msg.FIMMsg;

/**
 * Stand-in for the support library's FIMMsgSendCallback: told of every message sent through
 * FIMManager, when it is sent and when its result is known.
 */
public interface FIMMsgSendCallback
{
    void onSend(FIMMsg msg);

    void onSendSuccess(FIMMsg msg);

    void onSendError(FIMMsg msg, int code, String desc);
}
