/*
 * Static helpers that each build a POST request for one live-room server action, named by a
 * ctl/act pair plus that action's parameters, and run it with the caller's AppRequestCallback.
 * Some return the RequestHandler from execute; the others discard it. Only requestRoomInfo adds a
 * signature, and the heartbeat and graffiti calls serialize model objects to JSON with FJson.
 * Optional keyword and burst_id parameters are added only when non-empty. The class holds no state
 * and has a private constructor.
 */
package com.raltedex.module_live.common;

import android.text.TextUtils;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.RewardRecordModelResponse;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.CreatorHeartbeatData;
import com.raltedex.module_live.model.User_friendsResponse;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.raltedex.module_live.model.Video_monitorResponse;
import com.raltedex.module_live.model.Video_private_room_friendsResponse;
import com.raltedex.module_live.model.Video_start_lianmaiResponse;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModelResponse;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.raltedex.module_live.room.module_send_gift.model.SendGiftResponse;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.utils.encrypt.FMD5Util;
import com.sd.lib.utils.json.FJson;

public class LiveInterface
{
    /**
     * Private, so the class is used only through its static methods.
     */
    private LiveInterface()
    {
    }

    //获取直播间信息
    public static RequestHandler requestRoomInfo(int roomId, int isVod, final String privateKey, AppRequestCallback<Video_get_videoResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "get_video2")
                .put("room_id", roomId)
                .put("is_vod", isVod)
                .put("private_key", privateKey);

        // The string joins the SDK app id, the logged-in user id and the room id in that order
        // with no separator. Example: app id 1400, user 88 and room 5 give "1400885", whose MD5
        // becomes sign.
        String string = AppRuntimeWorker.getSdkappid() + AppRuntimeWorker.getLoginUserID() + roomId;
        String sign = FMD5Util.MD5(string);
        // sign is added before execute, while the parameter map is still being built for this
        // request.
        request.getParams().put("sign", sign);
        return request.execute(callback);
    }

    //更新直播状态
    public static RequestHandler requestUpdateLiveState(int roomId, int status, AppRequestCallback<BaseResponse> callback)
    {
        // room_id and status are put without checks, so a room id of 0 or any status value is sent
        // as given.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "video_cstatus")
                .put("room_id", roomId)
                .put("status", status);
        return request.execute(callback);
    }

    /**
     * @param roomId
     * @param monitorData
     * @param callback
     */
    public static void requestHeartbeat(int roomId, CreatorHeartbeatData monitorData, AppRequestCallback<Video_monitorResponse> callback)
    {

        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "monitor")
                .put("room_id", roomId);
        //有直播质量数据时才上传
        if (monitorData != null && monitorData.liveQualityData != null)
        {
            // Only liveQualityData is serialized to JSON; nothing else in monitorData is sent.
            request.getParams().put("live_quality", FJson.objectToJson(monitorData.liveQualityData));
        }
        // Unlike requestRoomInfo, this method discards the handler from execute. The end, delete,
        // private push and drop, share reward, lianmai start and stop, mix stream, pop message and
        // both gift-send methods do the same.
        request.execute(callback);
    }

    //初始化房间plugin是否开启
    public static RequestHandler requestInitPlugin(AppRequestCallback<App_plugin_initResponse> callback)
    {

        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "app")
                .put("act", "plugin_init");
        // Sends only the ctl/act pair, with no room id or user parameter.
        return request.execute(callback);
    }

    //获取单个插件的状态
    public static RequestHandler requestPlugin_status(int plugin_id, AppRequestCallback<App_plugin_statusResponse> callback)
    {

        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "app")
                .put("act", "plugin_status")
                .put("plugin_id", plugin_id);
        // plugin_id is the only parameter besides ctl/act.
        return request.execute(callback);
    }

    //结束房间
    public static void requestEndVideo(int roomId, AppRequestCallback<Video_end_videoResponse> callback)
    {
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "end_video")
                .put("room_id", roomId);
        // End and delete share this shape: room_id is the only parameter, and only act and the
        // response type differ.
        request.execute(callback);
    }

    //删除直播
    public static void requestDeleteVideo(int roomId, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "del_video")
                .put("room_id", roomId);
        request.execute(callback);
    }

    //私密直播分享给指定用户
    public static void requestPrivatePushUser(int roomId, final String userIds, AppRequestCallback<BaseResponse> callback)
    {
        // userIds is a single string sent unchanged, so combining several ids into it is left to
        // the caller; requestPrivateDropUser does the same.
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "private_push_user")
                .put("room_id", roomId)
                .put("user_ids", userIds);
        request.execute(callback);
    }

    //私密直播移除指定用户
    public static void requestPrivateDropUser(int roomId, final String userIds, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "private_drop_user")
                .put("room_id", roomId)
                .put("user_ids", userIds);
        request.execute(callback);
    }

    //获取好友列表
    public static RequestHandler requestFriends(String keyword, int room_id, int p, AppRequestCallback<User_friendsResponse> callback)
    {
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "user")
                .put("act", "friends")
                .put("room_id", room_id)
                .put("p", p);

        // keyword is added only when non-empty, so null and an empty keyword both leave the
        // parameter out; room_id and page p are always sent.
        if (!TextUtils.isEmpty(keyword))
        {
            request.getParams().put("keyword", keyword);
        }

        return request.execute(callback);
    }

    //获取私密直播的好友
    public static RequestHandler requestPrivateRoomFriends(String keyword, int roomId, int page, AppRequestCallback<Video_private_room_friendsResponse> callback)
    {
        // Takes the same parameters as requestFriends, including keyword only when non-empty, but
        // under the video controller with its own response type.
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "private_room_friends")
                .put("room_id", roomId)
                .put("p", page);
        if (!TextUtils.isEmpty(keyword))
        {
            request.getParams().put("keyword", keyword);
        }
        return request.execute(callback);
    }

    //分享房间
    public static void requestShareReward(int roomId, String type, AppRequestCallback<User_shareResponse> callback)
    {
        // type is sent as given alongside the room id.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "share")
                .put("room_id", roomId)
                .put("type", type);
        request.execute(callback);
    }

    //主播查询是否能连麦
    public static RequestHandler requestCheckLianmai(final int roomId, AppRequestCallback<BaseResponse> callback)
    {
        // Returns its handler like the other query calls, while the start, stop and mix calls
        // below return nothing.
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "check_lianmai")
                .put("room_id", roomId);
        return request.execute(callback);
    }

    //开启主播连麦
    public static void requestStartLianmai(int roomId, final String toUserId, AppRequestCallback<Video_start_lianmaiResponse> callback)
    {
        // Start, stop and mix stream all send room_id and to_user_id; they differ only in act and
        // response type.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "start_lianmai")
                .put("room_id", roomId)
                .put("to_user_id", toUserId);
        request.execute(callback);
    }

    //停止主播连麦
    public static void requestStopLianmai(int roomId, String toUserId, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "stop_lianmai")
                .put("room_id", roomId)
                .put("to_user_id", toUserId);
        request.execute(callback);
    }

    //主播混流
    public static void requestMixStream(int roomId, final String toUserId, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "video")
                .put("act", "mix_stream")
                .put("room_id", roomId)
                .put("to_user_id", toUserId);
        request.execute(callback);
    }

    //飘屏消息
    public static void requestPopMsg(int roomId, String msg, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "deal")
                .put("act", "pop_msg")
                .put("room_id", String.valueOf(roomId))
                .put("msg", msg);
        request.execute(callback);
    }

    //赠送涂鸦礼物
    public static RequestHandler requestSendGraffitiGift(int roomId, GraffitiGiftData graffitiGift, AppRequestCallback<SendGiftResponse> callback)
    {

        // A null graffiti model sends an empty graffiti_json rather than leaving the key out.
        String grffitiJson = graffitiGift == null ? "" : FJson.objectToJson(graffitiGift);

        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "deal")
                .put("act", "pop_prop")
                .put("room_id", roomId)
                .put("graffiti_json", grffitiJson);
        return request.execute(callback);
    }

    //礼物赠送
    public static void requestSendGift(int roomId, String propId, String burstId, boolean isPlus, AppRequestCallback<SendGiftResponse> callback)
    {

        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "deal")
                .put("act", "pop_prop")
                .put("room_id", roomId)
                .put("prop_id", propId)
                .put("is_plus", isPlus ? 1 : 0);

        // burst_id is added only when non-empty, so null and empty both leave it out.
        if (!TextUtils.isEmpty(burstId))
        {
            request.getParams().put("burst_id", burstId);
        }
        request.execute(callback);
    }

    //礼物赠送给多个用户
    public static void requestSendGiftMultiple(int roomId, String propId, String burstId, boolean isPlus, final String ids, AppRequestCallback<BaseResponse> callback)
    {

        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "deal")
                .put("act", "pop_prop_more")
                .put("room_id", roomId)
                .put("prop_id", propId)
                .put("is_plus", isPlus ? 1 : 0)
                .put("ids", ids);
        if (!TextUtils.isEmpty(burstId))
        {
            request.getParams().put("burst_id", burstId);
        }
        request.execute(callback);
    }

    //点赞
    public static RequestHandler requestLike(int roomId, AppRequestCallback<BaseResponse> callback)
    {

        // Sends one like for the room per call; nothing is counted or throttled here.
        PostRequest request = new PostRequest();
        request
                .getParams()
                .put("ctl", "video")
                .put("act", "like")
                .put("room_id", roomId);
        return request.execute(callback);
    }

    //主播抢榜排行
    public static RequestHandler requestAnchorRank(int page, int type, String to_user_id, AppRequestCallback<AnchorRankModelResponse> callback)
    {
        // page and type are put as ints and to_user_id as a string, each without checks.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "rank")
                .put("act", "anchor_grab_rank")
                .put("page", page)
                .put("type", type)
                .put("to_user_id", to_user_id);
        return request.execute(callback);
    }

    //获得奖励记录
    public static RequestHandler requestRewardRecord(int page, AppRequestCallback<RewardRecordModelResponse> callback)
    {
        // Only page is sent besides ctl/act; no room or user id is passed.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "rank")
                .put("act", "receive_reward_log")
                .put("page", page);
        return request.execute(callback);
    }
}
