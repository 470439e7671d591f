package com.sd.lib.im.msg;

/**
 * Stand-in for the support library's FIMMsgState: the send state of a message.
 */
public enum FIMMsgState
{
    Sending,
    SendSuccess,
    SendFail
}
