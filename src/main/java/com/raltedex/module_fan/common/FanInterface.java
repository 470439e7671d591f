/*
 * Sends every fan-group request as a POST whose "ctl" parameter is always "fans" and whose "act"
 * parameter names the server operation, and each method adds only the few parameters that
 * operation needs. The methods share no state and need no call order: each builds its own request,
 * starts it and returns at once. Results reach the caller only through the passed callback, whose
 * type argument sets the model the caller later reads with getActModel(), as the dialogs in this
 * module do.
 */
package com.raltedex.module_fan.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_fan.model.FansJoinModel;
import com.raltedex.module_fan.model.FansLightModelResponse;
import com.raltedex.module_fan.model.FansMemberResponse;
import com.raltedex.module_fan.model.FansMyLevelModel;
import com.raltedex.module_fan.model.FansPowerModel;
import com.raltedex.module_fan.model.FansRoomLightMedalModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.impl.PostRequest;

public class FanInterface
{
    /**
     * 点亮勋章列表
     *
     * @param page
     * @param callback
     */
    public static void requestLightMedalList(int page, AppRequestCallback<FansLightModelResponse> callback)
    {
        // A new PostRequest is built on every call and nothing is kept between calls, so
        // parameters from two requests in flight can never mix.
        Request request = new PostRequest();
        // page goes to the server unchecked, so the caller and server alone decide whether paging
        // starts at 0 or 1 and what an out-of-range page returns.
        request.getParams()
                .put("ctl", "fans")
                .put("act", "light_medal_list")
                .put("page", page);
        request.execute(callback);
    }

    /**
     * 切换点亮勋章
     *
     * @param isLight  是否点亮
     * @param anchorId 主播id
     * @param callback
     */
    public static void requestToggleLightMedal(int isLight, String anchorId, AppRequestCallback<BaseResponse> callback)
    {
        // isLight is an int, not a boolean, and is sent as is_light without a range check, so any
        // value other than the one the server treats as on or off reaches it unchanged.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "change_light_medal")
                .put("is_light", isLight)
                .put("anchor_id", anchorId);
        request.execute(callback);
    }

    /**
     * 获取房间点亮勋章
     *
     * @param anchorUserId
     * @param callback
     */
    public static void requestRoomLightMedal(String anchorUserId,
                                             AppRequestCallback<FansRoomLightMedalModel> callback)
    {
        // This act and the three others keyed by anchor_user_id take that key, while the toggle
        // and power-list requests send the same kind of id as anchor_id; a new method must copy
        // the key its act expects.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "room_light_medal")
                .put("anchor_user_id", anchorUserId);
        request.execute(callback);
    }

    /**
     * 获取加入粉丝团信息
     *
     * @param anchorUserId
     * @param callback
     */
    public static void requestUserJoinIndex(String anchorUserId,
                                            AppRequestCallback<FansJoinModel> callback)
    {
        // Both join dialogs call this with the live room's creator id; the FansJoinModel it
        // returns carries the join price, the is_join_fans flag and the group's fans_info.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "user_join_index")
                .put("anchor_user_id", anchorUserId);
        request.execute(callback);
    }

    /**
     * 加入粉丝团
     *
     * @param anchorUserId
     * @param callback
     */
    public static void requestJoinFans(String anchorUserId,
                                       AppRequestCallback<BaseResponse> callback)
    {
        // Only a BaseResponse comes back, so any updated membership state has to come from a later
        // requestUserJoinIndex call.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "join_fans")
                .put("anchor_user_id", anchorUserId);
        request.execute(callback);
    }

    /**
     * 查看的等级信息
     *
     * @param anchorUserId
     * @param callback
     */
    public static void requestMyFansRank(String anchorUserId,
                                         AppRequestCallback<FansMyLevelModel> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "my_fans_rank")
                .put("anchor_user_id", anchorUserId);
        request.execute(callback);
    }

    /**
     * 粉丝团勋章详情
     *
     * @param anchorId
     * @param callback
     */
    public static void requestPowerList(String anchorId,
                                        AppRequestCallback<FansPowerModel> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "power_list")
                .put("anchor_id", anchorId);
        request.execute(callback);
    }

    /**
     * 获取观众粉丝团列表
     *
     * @param page
     * @param anchorUserId
     * @param callback
     */
    public static void requestViewerFansList(int page,
                                             String anchorUserId,
                                             AppRequestCallback<FansMemberResponse> callback)
    {
        // Shares act "fans_list" with requestAnchorFansList; the two differ only in that this one
        // sends anchor_user_id while the other sends type and no anchor id.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "fans_list")
                .put("page", page)
                .put("anchor_user_id", anchorUserId);
        request.execute(callback);
    }

    /**
     * 获取主播粉丝列表
     *
     * @param page
     * @param type     排序类型
     * @param callback
     */
    public static void requestAnchorFansList(int page,
                                             int type,
                                             AppRequestCallback<FansMemberResponse> callback)
    {
        // No anchor id is sent here, so the list is whatever the server returns for the current
        // session with the given sort type.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "fans_list")
                .put("page", page)
                .put("type", type);
        request.execute(callback);
    }

    /**
     * 更改粉丝名称
     *
     * @param fansName
     * @param callback
     */
    public static void requestChangeFansName(String fansName,
                                             AppRequestCallback<BaseResponse> callback)
    {
        // Sends fansName exactly as given; the only empty-name check is the one
        // FanLiveCreateModifyDialog makes before calling.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "change_fans_name")
                .put("fans_name", fansName);
        request.execute(callback);
    }

    /**
     * 观看点播视频增加亲密度
     *
     * @param videoId  视频id
     * @param callback
     */
    public static void requestVideoAddIntimacy(int videoId,
                                               AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "fans")
                .put("act", "video_add_intimacy")
                .put("video_id", videoId);
        request.execute(callback);
    }
}
