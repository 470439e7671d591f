/*
 * Builds the PK HTTP calls: every method posts ctl=video with an act value naming the operation,
 * adds its own parameters and runs the request with the given callback. The invite and check
 * requests return their RequestHandler to the caller, while start and stop return nothing, so only
 * those first three handles can be kept by callers.
 */
package com.raltedex.module_live_pk.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.raltedex.module_live_pk.model.InvitePKUserResponse;
import com.raltedex.module_live_pk.model.StartPKResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

public class PKInterface
{
    /**
     * 召唤其他主播
     */
    public static RequestHandler requestInvitePKRandom(AppRequestCallback<InvitePKRandomResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams().put("ctl", "video").put("act", "lianmai_random_anchor");
        return request.execute(callback);
    }

    /**
     * 寻找主播
     */
    public static RequestHandler requestInvitePKUser(int page, String search, AppRequestCallback<InvitePKUserResponse> callback)
    {
        final Request request = new PostRequest();
        // The page number is sent as p and the search text as keyword.
        request.getParams().put("ctl", "video").put("act", "lianmai_anchor_list")
                .put("p", page)
                .put("keyword", search);
        return request.execute(callback);
    }

    /**
     * 检测其他主播能否连麦
     */
    public static RequestHandler requestCheckPK(String userId, AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        // The other anchor's id goes in to_user_id.
        request.getParams().put("ctl", "video").put("act", "check_lianmai_pk")
                .put("to_user_id", userId);
        return request.execute(callback);
    }

    /**
     * 开始pk
     */
    public static void requestStartPK(String roomId, String lianmaiTime, AppRequestCallback<StartPKResponse> callback)
    {
        final Request request = new PostRequest();
        // The room id and the lianmaiTime string go as room_id and lianmai_time.
        request.getParams().put("ctl", "video").put("act", "lianmai_pk_start")
                .put("room_id", roomId)
                .put("lianmai_time", lianmaiTime);
        request.execute(callback);
    }

    /**
     * 停止PK
     */
    public static void requestStopPK(AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        // Sends only ctl and act; no room or user id is attached.
        request.getParams().put("ctl", "video").put("act", "lianmai_pk_stop");
        request.execute(callback);
    }
}
