package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK user config (served only with native code and Tencent's cloud):
 * keeps the listeners TIMManager reports to.
 */
public class TIMUserConfig
{
    TIMConnListener mConnListener;
    TIMUserStatusListener mUserStatusListener;

    public TIMUserConfig setConnectionListener(TIMConnListener listener)
    {
        mConnListener = listener;
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener)
    {
        mUserStatusListener = listener;
        return this;
    }
}
