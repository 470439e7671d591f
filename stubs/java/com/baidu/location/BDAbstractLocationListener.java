package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (the SDK is not served; a fix needs its native
 * library, the device's radios and Baidu's cloud).
 */
public abstract class BDAbstractLocationListener
{
    public abstract void onReceiveLocation(BDLocation location);
}
