package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK custom element (served only with native code and Tencent's
 * cloud): the bytes the app puts in it.
 */
public class TIMCustomElem extends TIMElem
{
    private byte[] mData;

    public void setData(byte[] data)
    {
        mData = data;
    }

    public byte[] getData()
    {
        return mData;
    }
}
