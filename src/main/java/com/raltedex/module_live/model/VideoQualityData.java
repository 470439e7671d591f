/*
 * Flattens a push or play quality sample from the live SDK into one record that can be sent in the
 * heartbeat. fromQuality copies the fields both directions share. Each public from overload then
 * fills only its own speed, so the other speed stays 0. toString gives a one-line form for logs.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.livesdk.quality.LiveQuality;
import com.raltedex.live.module.livesdk.quality.PlayQuality;
import com.raltedex.live.module.livesdk.quality.PushQuality;

/**
 * 直播流质量数据，主播推流时上传速度有值，观众拉流时下载速度有值；心跳里以json上传
 */
public class VideoQualityData
{
    /**
     * 上传速度，单位kbps
     */
    public int sendKbps;
    /**
     * 下载速度，单位kbps
     */
    public int receiveKbps;
    /**
     * 视频码率，单位kbps
     */
    public int videoBitrate;
    /**
     * 音频码率，单位kbps
     */
    public int audioBitrate;
    /**
     * Frame rate and frame size are copied from the SDK sample unchanged.
     */
    public int fps;
    public int width;
    public int height;

    /**
     * 推流质量转换，quality为null时返回null
     */
    public static VideoQualityData from(PushQuality quality)
    {
        if (quality == null)
        {
            return null;
        }
        // The shared fields are copied first. The push sample's netSpeed then becomes the send
        // speed, so receiveKbps stays 0.
        final VideoQualityData data = fromQuality(quality);
        data.sendKbps = quality.netSpeed;
        return data;
    }

    /**
     * 播放质量转换，quality为null时返回null
     */
    public static VideoQualityData from(PlayQuality quality)
    {
        if (quality == null)
        {
            return null;
        }
        // This is the mirror of the push case: netSpeed becomes the receive speed and sendKbps
        // stays 0.
        final VideoQualityData data = fromQuality(quality);
        data.receiveKbps = quality.netSpeed;
        return data;
    }

    /**
     * Both overloads pass their own sample type here. netSpeed is left to the caller because only
     * the caller knows whether it is an upload or a download speed.
     */
    private static VideoQualityData fromQuality(LiveQuality quality)
    {
        final VideoQualityData data = new VideoQualityData();
        data.videoBitrate = quality.videoBitrate;
        data.audioBitrate = quality.audioBitrate;
        data.fps = quality.fps;
        data.width = quality.width;
        data.height = quality.height;
        return data;
    }

    @Override
    public String toString()
    {
        // Example output for a push sample: "send:800 receive:0 video:700 audio:64 fps:15
        // 720x1280".
        return "send:" + sendKbps + " receive:" + receiveKbps + " video:" + videoBitrate + " audio:" + audioBitrate
                + " fps:" + fps + " " + width + "x" + height;
    }
}
