/*
 * Read-only view of a live room and the current user's role in it: room, group and creator ids,
 * room data, live type and flags, implemented by LiveInfo.
 */
package com.raltedex.module_live.common;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.model.RoomUserInfoModel;

public interface ILiveInfo
{
    /**
     * LiveInfo returns 0 here until a positive room id is set, and again after exitRoom.
     */
    int getRoomId();

    String getGroupId();

    String getCreatorId();

    Video_get_videoResponse getRoomInfo();

    UserModel getCreatorInfo();

    /**
     * 是否是主播
     *
     * @return
     */
    boolean isCreator();

    boolean isCloseBack();

    /**
     * 是否回放
     *
     * @return
     */
    boolean isPlayback();

    /**
     * 是否私密直播间
     *
     * @return
     */
    boolean isPrivate();

    /**
     * 是否视频直播
     *
     * @return
     */
    boolean isVideo();

    /**
     * 是否多人直播
     *
     * @return
     */
    boolean isParty();

    boolean isNeedFloat();

    RoomUserInfoModel getFans();
}
