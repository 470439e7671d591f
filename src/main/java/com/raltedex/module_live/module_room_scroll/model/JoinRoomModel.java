/*
 * Serializable set of public fields describing one room; liveType starts as LiveType.VIDEO unless
 * set.
 */
package com.raltedex.module_live.module_room_scroll.model;

import com.raltedex.module_live.constant.LiveType;

import java.io.Serializable;

public class JoinRoomModel implements Serializable {

    /**
     * Fixed at 0 rather than computed, so edits to the fields do not change it.
     */
    private static final long serialVersionUID = 0;

    //腾讯云权限
    public String privateKey;

    //直播间类型
    public int liveType = LiveType.VIDEO;

    //房间ID
    public int roomId;

    //主播ID
    public String creatorId;

    //房间背景图片
    public String roomImage;

    //true-录播
    public boolean isVod;
}
