/*
 * Builds and sends the message module's server calls. Each static method creates a PostRequest,
 * puts a "ctl" group and an "act" action plus any arguments into its params, and executes it with
 * the caller's AppRequestCallback, which receives the typed response. The methods hold no shared
 * state and can be called in any order. Only requestUserMessageHome returns the RequestHandler
 * from execute; the rest discard it, so their callers get no handle back from these methods.
 */
package com.raltedex.live.module.msg.common;

import android.text.TextUtils;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.msg.model.MsgGetListResponse;
import com.raltedex.live.module.msg.model.MsgSystemMessageResponse;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.raltedex.live.module.msg.model.MsgfollowResponse;
import com.raltedex.live.module.msg.model.UserBaseInfoResponse;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class MsgInterface
{
    /**
     * 获取消息首页数据
     */
    public static RequestHandler requestUserMessageHome(AppRequestCallback<UserMessageHomeResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "message")
                .put("act", "user_message_home");
        return request.execute(callback);
    }

    /**
     * 获取用户信息
     */
    public static void requestUserBaseInfo(String userId, AppRequestCallback<UserBaseInfoResponse> callback)
    {
        // Wraps the single id in a one-element list so both entry points share the list overload's
        // encoding.
        List<String> ids = new ArrayList<>(1);
        ids.add(userId);
        requestUserBaseInfo(ids, callback);
    }

    private static void requestUserBaseInfo(List<String> userIds, AppRequestCallback<UserBaseInfoResponse> callback)
    {
        // The server receives the ids as one comma-separated string, so ["12","34"] becomes
        // "12,34"; a null or empty list still sends user_ids, with an empty value, rather than
        // omitting it.
        final String userIdsString;
        if (userIds != null && userIds.size() > 0)
        {
            userIdsString = TextUtils.join(",", userIds);
        } else
        {
            userIdsString = "";
        }

        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "baseinfo")
                .put("user_ids", userIdsString);
        request.execute(callback);
    }

    /**
     * 获取消息列表
     */
    public static void requestMessageLike(int page, AppRequestCallback<MsgUserMessageModel> callback)
    {
        // Type 1 selects like messages on the shared user_message action; the same action with
        // type 2 and type 3 serves requestMessageFans and requestMessageCommmet, matching the
        // codes documented on requestSetMsgRead.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("page", page)
                .put("type", 1)
                .put("ctl", "message")
                .put("act", "user_message");
        request.execute(callback);
    }

    /**
     * 请求消息关注
     */
    public static void requestMessageFans(int page, AppRequestCallback<MsgUserMessageModel> callback)
    {
        // Same user_message action as requestMessageLike, told apart only by type 2, the follow
        // code in requestSetMsgRead's list.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("page", page)
                .put("type", 2)
                .put("ctl", "message")
                .put("act", "user_message");
        request.execute(callback);
    }

    /**
     * 请求获取评论消息
     */
    public static void requestMessageCommmet(int page, AppRequestCallback<MsgUserMessageModel> callback)
    {
        // Type 3 is the comment code in requestSetMsgRead's list.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("page", page)
                .put("type", 3)
                .put("ctl", "message")
                .put("act", "user_message");
        request.execute(callback);
    }

    public static void requestSystemMessage(int page, AppRequestCallback<MsgSystemMessageResponse> callback)
    {
        // System messages use their own system_message action and send no type parameter.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("page", page)
                .put("ctl", "message")
                .put("act", "system_message");
        request.execute(callback);
    }

    /**
     * 设置几种消息为已读状态
     *
     * @param type 1=赞，2=关注，3=评论
     */
    public static void requestSetMsgRead(int type, AppRequestCallback<BaseResponse> callback)
    {
        // Takes the same 1/2/3 type codes that the user_message list requests send.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "message")
                .put("act", "update_message_status")
                .put("type", type);
        request.execute(callback);
    }


    public static void requestDeleteMsg(String message_id, AppRequestCallback<BaseResponse> callback)
    {
        // The id reaches the server under the key msg_id.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "message")
                .put("act", "del_message")
                .put("msg_id", message_id);
        request.execute(callback);
    }


    public static void requestMessage_getlist(int p, AppRequestCallback<MsgGetListResponse> callback)
    {
        // Unlike the other paged calls, the page number is sent under the key p rather than page.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "message")
                .put("act", "getlist")
                .put("p",p);
        request.execute(callback);
    }


    public static void requestFollow(String follow_id, AppRequestCallback<MsgfollowResponse> callback)
    {
        // Uses the user group, like requestUserBaseInfo, rather than the message group.
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "follow")
                .put("to_user_id",follow_id);
        request.execute(callback);
    }
}
