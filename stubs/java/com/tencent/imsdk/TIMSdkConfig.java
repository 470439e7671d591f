package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK config (served only with native code and Tencent's cloud):
 * keeps the app id and log level.
 */
public class TIMSdkConfig
{
    private final int mSdkAppId;
    private int mLogLevel;

    public TIMSdkConfig(int sdkAppId)
    {
        mSdkAppId = sdkAppId;
    }

    public TIMSdkConfig setLogLevel(int logLevel)
    {
        mLogLevel = logLevel;
        return this;
    }
}
