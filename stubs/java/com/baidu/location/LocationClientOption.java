package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options (the SDK is not served): keeps whether an address
 * is wanted.
 */
public class LocationClientOption
{
    boolean mIsNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress)
    {
        mIsNeedAddress = isNeedAddress;
    }
}
