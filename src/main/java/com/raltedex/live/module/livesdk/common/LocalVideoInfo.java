/*
 * Adds duration, frame rate and audio sample rate to the base width and height.
 */
package com.raltedex.live.module.livesdk.common;

/**
 * 本地视频文件信息
 */
public class LocalVideoInfo extends VideoInfo
{
    /**
     * 时长，单位毫秒
     */
    public long duration;
    public float fps;
    public int audioSampleRate;
}
