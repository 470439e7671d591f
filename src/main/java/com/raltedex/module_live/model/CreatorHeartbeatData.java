/*
 * Wraps one VideoQualityData value and renders it as a single labelled line ending in CRLF.
 */
package com.raltedex.module_live.model;

/**
 * 直播间心跳信息
 */
public class CreatorHeartbeatData {

    /**
     * 直播流信息
     */
    public VideoQualityData liveQualityData;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null liveQualityData prints as "null".
        builder.append("liveQualityData:").append(liveQualityData).append("\r\n");
        return builder.toString();
    }
}
