/*
 * Base for room businesses that listen for room messages and room info updates on the business
 * tag, and that answer room id, IM group id and creator queries. init registers both callbacks;
 * onDestroy unregisters them and cancels requests on the HTTP tag. Subclasses override
 * onRoomInfoChanged and onReceiveMsg. The query methods read the last received room info first and
 * fall back to LiveInfo for the same tag.
 */
package com.raltedex.module_live.room.common.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.sd.lib.http.RequestManager;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.business.FBusiness;

public abstract class BaseRoomBusiness extends FBusiness {
    public BaseRoomBusiness(String tag) {
        super(tag);
    }

    @Override
    public void init() {
        super.init();
        FStreamManager.getInstance().register(mRoomMsgCallback);
        FStreamManager.getInstance().register(mRoomInfoCallback);
    }

    /**
     * Last room info pushed through the callback; it stays null until the first update, and until
     * then LiveInfo is read instead.
     */
    private Video_get_videoResponse mRoomInfo;

    /**
     * 房间信息回调
     */
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback() {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse roomInfo) {
            // Stored before the subclass hook runs, so getRoomInfo inside onRoomInfoChanged
            // already sees the new value.
            mRoomInfo = roomInfo;
            onRoomInfoChanged(roomInfo);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            // Both callbacks report the business tag, matching the tag used for LiveInfo lookups.
            return BaseRoomBusiness.this.getTag();
        }
    };

    /**
     * 房间变动回调
     *
     * @param roomInfo
     */
    protected void onRoomInfoChanged(Video_get_videoResponse roomInfo) {

    }

    private final RoomBusiness.RoomMsgCallback mRoomMsgCallback = new RoomBusiness.RoomMsgCallback() {
        @Override
        public void bsReceiveMsg(FIMMsg msg) {
            onReceiveMsg(msg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            return BaseRoomBusiness.this.getTag();
        }
    };

    protected void onReceiveMsg(FIMMsg msg) {

    }

    /**
     * 房间信息是否正确
     *
     * @return
     */
    public final boolean isRoomInfoOK() {
        final Video_get_videoResponse info = getRoomInfo();
        return info != null && info.isOk();
    }

    /**
     * 获取房间信息
     *
     * @return
     */
    public final Video_get_videoResponse getRoomInfo() {
        final Video_get_videoResponse info = mRoomInfo;
        return info != null ? info : LiveInfo.get(getTag()).getRoomInfo();
    }

    /**
     * 房间id
     *
     * @return
     */
    public final int getRoomId() {
        final Video_get_videoResponse info = getRoomInfo();
        final int roomId = info != null ? info.getRoom_id() : 0;
        // A room id of 0 or below counts as missing; for example, info with room id 0 falls back
        // to LiveInfo's room id.
        return roomId > 0 ? roomId : LiveInfo.get(getTag()).getRoomId();
    }

    /**
     * im房间id
     *
     * @return
     */
    public final String getGroupId() {
        final Video_get_videoResponse info = getRoomInfo();
        final String groupId = info != null ? info.getGroup_id() : null;
        // A null or empty group id falls back to LiveInfo, as does the creator id below.
        return !TextUtils.isEmpty(groupId) ? groupId : LiveInfo.get(getTag()).getGroupId();
    }

    /**
     * 主播id
     *
     * @return
     */
    public final String getCreatorId() {
        final Video_get_videoResponse info = getRoomInfo();
        final String creatorUserId = info != null ? info.getUser_id() : null;
        return !TextUtils.isEmpty(creatorUserId) ? creatorUserId : LiveInfo.get(getTag()).getCreatorId();
    }

    /**
     * 获取主播的信息
     *
     * @return
     */
    public final UserModel getCreatorInfo() {
        final Video_get_videoResponse info = getRoomInfo();
        // Unlike the id getters, there is no LiveInfo fallback here beyond the one in getRoomInfo;
        // this returns null when no room info is found.
        return info == null ? null : info.getCreatorInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FStreamManager.getInstance().unregister(mRoomMsgCallback);
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        RequestManager.getInstance().cancelTag(getHttpTag());
    }
}
