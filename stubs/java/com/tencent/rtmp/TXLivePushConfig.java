/*
 * Stores each push setting in a package-visible field that TXLivePusher can read; nothing here
 * applies the settings to capture or encoding.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Stand-in for the Tencent live SDK push config (served only with native libraries and Tencent's
 * cloud): keeps the values set on it.
 */
public class TXLivePushConfig
{
    Bitmap mPauseImg;
    int mPauseTime;
    int mPauseFps;
    int mPauseFlag;
    Bitmap mWatermark;
    float mWatermarkX;
    float mWatermarkY;
    float mWatermarkWidth;
    int mHardwareAcceleration;
    boolean mFrontCamera = true;
    boolean mTouchFocus = true;
    int mVideoBitrate;

    public void setPauseImg(Bitmap bitmap)
    {
        mPauseImg = bitmap;
    }

    public void setPauseImg(int time, int fps)
    {
        mPauseTime = time;
        mPauseFps = fps;
    }

    public void setPauseFlag(int flag)
    {
        mPauseFlag = flag;
    }

    public void setWatermark(Bitmap bitmap, float x, float y, float width)
    {
        mWatermark = bitmap;
        mWatermarkX = x;
        mWatermarkY = y;
        mWatermarkWidth = width;
    }

    public void setHardwareAcceleration(int accel)
    {
        mHardwareAcceleration = accel;
    }

    public void setFrontCamera(boolean front)
    {
        mFrontCamera = front;
    }

    public void setTouchFocus(boolean touchFocus)
    {
        mTouchFocus = touchFocus;
    }

    public void setVideoBitrate(int bitrate)
    {
        mVideoBitrate = bitrate;
    }
}
