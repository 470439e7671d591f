package com.baidu.location;

/**
 * Stand-in for a Baidu location result (the Baidu location SDK is not served, and a fix needs its
 * native library, the device's radios and Baidu's cloud). A location made here has no fix, so it
 * names no city.
 */
public class BDLocation
{
    private String mCity;

    public String getCity()
    {
        return mCity;
    }
}
