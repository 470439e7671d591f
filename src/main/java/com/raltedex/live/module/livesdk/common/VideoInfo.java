/*
 * Holds a video's size and derives its width-to-height ratio; e.g. 1280 by 720 gives about 1.78.
 */
package com.raltedex.live.module.livesdk.common;

/**
 * 视频信息
 */
public class VideoInfo
{
    public int width;
    public int height;

    /**
     * 宽高比，宽或者高未知时返回0
     */
    public float getWHScale()
    {
        if (width <= 0 || height <= 0)
        {
            return 0;
        }
        return (float) width / height;
    }

    @Override
    public String toString()
    {
        return "width:" + width + " height:" + height;
    }
}
