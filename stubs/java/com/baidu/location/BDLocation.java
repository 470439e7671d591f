package com.baidu.location;

/**
 * Stand-in for a Baidu location result (the Baidu location SDK is not served, and a fix needs its
 * native library, the device's radios and Baidu's cloud). A location made here has no fix, so it
 * names no province, city or address.
 */
public class BDLocation
{
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    /**
     * The SDK's type for "no location could be found".
     */
    private static final int TYPE_NO_FIX = 62;

    private int mLocType = TYPE_NO_FIX;
    private String mProvince;
    private String mCity;
    private String mAddrStr;

    public int getLocType()
    {
        return mLocType;
    }

    public String getProvince()
    {
        return mProvince;
    }

    public String getCity()
    {
        return mCity;
    }

    public String getAddrStr()
    {
        return mAddrStr;
    }
}
