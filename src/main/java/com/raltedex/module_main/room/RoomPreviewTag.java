/*
 * String keys for the home tabs that bind preview data; the manager only acts on HOME_LIVE.
 */
package com.raltedex.module_main.room;

public class RoomPreviewTag
{
    /**
     * 关注
     */
    public static final String HOME_FOLLOW = "home_follow";

    /**
     * 直播
     */
    public static final String HOME_LIVE = "home_live";

    /**
     * 附近
     */
    public static final String HOME_NEARBY = "home_nearby";
}
