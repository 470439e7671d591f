/*
 * Plain snapshot of stream quality figures shared by play and push; width and height give the
 * video size.
 */
package com.raltedex.live.module.livesdk.quality;

/**
 * 直播流质量数据
 */
public class LiveQuality
{
    /**
     * 网络速度，单位kbps
     */
    public int netSpeed;
    /**
     * 视频码率，单位kbps
     */
    public int videoBitrate;
    /**
     * 音频码率，单位kbps
     */
    public int audioBitrate;
    /**
     * 视频帧率
     */
    public int fps;
    public int width;
    public int height;
}
