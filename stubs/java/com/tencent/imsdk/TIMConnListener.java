package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK connection listener (served only with native code and Tencent's
 * cloud). The in-process stand-in reports onConnected on login.
 */
public interface TIMConnListener
{
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
