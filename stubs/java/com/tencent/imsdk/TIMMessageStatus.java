package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK message status (served only with native code and Tencent's
 * cloud).
 */
public enum TIMMessageStatus
{
    Sending,
    SendSucc,
    SendFail,
    HasDeleted
}
