/*
 * Builds and sends the party HTTP calls. Each static method starts from a fresh POST request
 * carrying ctl=video, adds an act value naming the server operation plus its parameters, and
 * executes it with the caller's callback, which receives the parsed response model. Only the get,
 * join and mic-status calls hand back the request handler; the others discard it. Several methods
 * switch off the callback's showResponseMsg setting before sending.
 */
package com.raltedex.module_live_party.common;

import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_party.model.LiveJoinPartyListActModel;
import com.raltedex.module_live_party.model.LivePartySetMicroStatusModel;
import com.sd.lib.http.impl.PostRequest;

public class PartyCommonInterface
{
    /**
     * Parameter names shared across requests; fields used by a single request are written as
     * inline literals.
     */
    private static final String KEY_ACT = "act";
    private static final String KEY_CTL = "ctl";
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_LOCATION_ID = "location_id";

    /**
     * A new request is built per call, so no parameters carry over between operations, and every
     * party call goes out with the same ctl value.
     */
    private static com.sd.lib.http.Request getPartyRequest()
    {
        final com.sd.lib.http.Request request = new PostRequest();
        request.getParams().put(KEY_CTL, "video");
        return request;
    }

    /**
     * 获取party信息
     */
    public static com.sd.lib.http.RequestHandler requestGetParty(int roomId, AppRequestCallback<Video_get_videoResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        request.getParams()
                .put(KEY_ACT, "get_party")
                .put(KEY_ROOM_ID, roomId);
        // The handler is returned so the caller keeps a reference to the running request.
        return request.execute(callback);
    }

    /**
     * 开启直播party
     */
    public static void requestAddParty(String image,
                                       String title,
                                       String videoClassified,
                                       String city,
                                       String province,
                                       String shareType,
                                       int locationSwitch,
                                       int isPrivate,
                                       String partyImage,
                                       AppRequestCallback<Video_add_videoActModel> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Sends the whole room setup as one add_party call; locationSwitch and isPrivate go as
        // ints, the strings as given.
        request.getParams()
                .put(KEY_ACT, "add_party")
                .put("live_image", image)
                .put("title", title)
                .put("video_classified", videoClassified)
                .put("city", city)
                .put("province", province)
                .put("share_type", shareType)
                .put("location_switch", locationSwitch)
                .put("is_private", isPrivate)
                .put("party_image", partyImage);
        // The request handler is not returned, so the caller has no reference to this request.
        request.execute(callback);
    }

    /**
     * 申请上下麦
     */
    public static com.sd.lib.http.RequestHandler requestJoinParty(int roomId,
                                                                  AppRequestCallback<LiveJoinPartyListActModel> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Only the room id is sent; no user or position is passed with this request.
        request.getParams()
                .put(KEY_ACT, "join_party")
                .put(KEY_ROOM_ID, roomId);
        return request.execute(callback);
    }

    /**
     * 麦位数据
     */
    public static void requestJoinPartyList(int roomId,
                                            AppRequestCallback<LiveJoinPartyListActModel> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        request.getParams()
                .put(KEY_ACT, "join_party_list")
                .put(KEY_ROOM_ID, roomId);
        // Writes to the config of the callback object the caller passed, so the suppressed-message
        // setting stays on that callback if it is reused.
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 麦位数据
     */
    public static void requestJoinPartyListLocation(int roomId,
                                                    int locationId,
                                                    AppRequestCallback<LiveJoinPartyListActModel> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        request.getParams()
                .put(KEY_ACT, "join_party_list")
                .put(KEY_ROOM_ID, roomId);
        // -1 means no specific position: location_id is then left out and the request matches
        // requestJoinPartyList. E.g. locationId 3 adds location_id=3, while locationId -1 sends
        // only act, ctl and room_id.
        if (locationId != -1)
        {
            request.getParams().put(KEY_LOCATION_ID, locationId);
        }
        // Set before execute, so the flag is already in place when the response arrives.
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 麦位上下麦操作
     */
    public static com.sd.lib.http.RequestHandler requestSetMicroStatus(int roomId,
                                                                       int micStatus,
                                                                       AppRequestCallback<LivePartySetMicroStatusModel> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // micStatus is forwarded unchanged as mic_status; the returned handler lets the caller
        // hold the pending request.
        request.getParams()
                .put(KEY_ACT, "set_mic_status")
                .put(KEY_ROOM_ID, roomId)
                .put("mic_status", micStatus);
        return request.execute(callback);
    }

    /**
     * 同意或拒绝申请上下麦
     */
    public static void requestJoinPartyReply(int roomId,
                                             int id,
                                             int isAgree,
                                             AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Sends the caller's id and isAgree ints unchanged alongside the room id.
        request.getParams()
                .put(KEY_ACT, "join_party_reply")
                .put(KEY_ROOM_ID, roomId)
                .put("id", id)
                .put("is_agree", isAgree);
        request.execute(callback);
    }

    /**
     * 邀请上下麦
     */
    public static void requestInviteUser(int roomId,
                                         String userId,
                                         AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // The target user goes in user_id, the same key requestKickLeaveParty uses.
        request.getParams()
                .put(KEY_ACT, "invite_user")
                .put(KEY_ROOM_ID, roomId)
                .put("user_id", userId);
        request.execute(callback);
    }

    /**
     * 被邀请上下麦
     */
    public static void requestJoinPartyUserReply(int roomId,
                                                 int isAgree,
                                                 AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Unlike join_party_reply, no id is sent; only the room and the isAgree flag go with this
        // reply.
        request.getParams()
                .put(KEY_ACT, "party_user_reply")
                .put(KEY_ROOM_ID, roomId)
                .put("is_agree", isAgree);
        // This reply is sent with response messages hidden, like the list and location calls.
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 取消申请上下麦
     */
    public static void requestJoinPartyCancel(int roomId,
                                              AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Room id only, the same shape as requestJoinParty but with act join_party_cancel.
        request.getParams()
                .put(KEY_ACT, "join_party_cancel")
                .put(KEY_ROOM_ID, roomId);
        request.execute(callback);
    }

    /**
     * 离开party
     */
    public static void requestLeaveParty(int roomId,
                                         AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Sends leave_party with no user_id; requestKickLeaveParty sends the same act and adds
        // user_id.
        request.getParams()
                .put(KEY_ACT, "leave_party")
                .put(KEY_ROOM_ID, roomId);
        request.execute(callback);
    }

    /**
     * 踢出party
     */
    public static void requestKickLeaveParty(int roomId,
                                             String userId,
                                             AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // Same act as requestLeaveParty; the added user_id is the only parameter that sets the two
        // requests apart.
        request.getParams()
                .put(KEY_ACT, "leave_party")
                .put(KEY_ROOM_ID, roomId)
                .put("user_id", userId);
        request.execute(callback);
    }

    /**
     * 直播party互换麦位置
     */
    public static void requestChangeLocation(int roomId,
                                             int newLocationId,
                                             AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // new_location_id is the only position sent; no current position is passed.
        request.getParams()
                .put(KEY_ACT, "exchange_party")
                .put(KEY_CTL, "video")
                .put(KEY_ROOM_ID, roomId)
                .put("new_location_id", newLocationId);
        request.execute(callback);
    }

    /**
     * 直播party麦开麦
     */
    public static void requestLocationOn(int roomId,
                                         int locationId,
                                         AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        // location_on and location_off send identical parameters and differ only in act; both hide
        // the response message.
        request.getParams()
                .put(KEY_ACT, "location_on")
                .put(KEY_CTL, "video")
                .put(KEY_ROOM_ID, roomId)
                .put(KEY_LOCATION_ID, locationId);
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 直播party麦禁麦
     */
    public static void requestLocationOff(int roomId,
                                          int locationId,
                                          AppRequestCallback<BaseResponse> callback)
    {
        final com.sd.lib.http.Request request = getPartyRequest();
        request.getParams()
                .put(KEY_ACT, "location_off")
                .put(KEY_CTL, "video")
                .put(KEY_ROOM_ID, roomId)
                .put(KEY_LOCATION_ID, locationId);
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }
}
