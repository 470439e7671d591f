/*
 * Describes the live room of a video's author; the detail model holds it only while the author is
 * live.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

/**
 * 小视频作者正在进行的直播
 */
public class SMVideoLiveInfoModel implements Serializable
{
    /**
     * Room and user ids are kept as strings exactly as the server sends them.
     */
    private String room_id;
    private String user_id;
    private String live_image;

    public String getRoom_id()
    {
        return room_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getLive_image()
    {
        return live_image;
    }
}
