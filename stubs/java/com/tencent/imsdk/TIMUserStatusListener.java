package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK user status listener (served only with native code and
 * Tencent's cloud). Nothing in process forces a user offline or expires a sig.
 */
public interface TIMUserStatusListener
{
    void onForceOffline();

    void onUserSigExpired();
}
