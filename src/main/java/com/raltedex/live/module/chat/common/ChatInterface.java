/*
 * Builds and sends POST requests for two chat server actions: sending a gift to a user, and
 * checking whether private messaging another user is allowed. Each method sets a ctl/act pair that
 * names the server action, adds the target user id, passes the caller's typed callback to execute,
 * and returns the resulting handler.
 */
package com.raltedex.live.module.chat.common;

import android.text.TextUtils;

import com.raltedex.live.module.chat.model.CheckChatPermissionResponse;
import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

public class ChatInterface
{
    /**
     * 用户赠送礼物
     *
     * @param propId   道具id（礼物id）
     * @param burstId  礼物连送ID(为空则不传)
     * @param toUserId 接受礼物的用户id
     */
    public static RequestHandler requestSendGiftChat(String propId,
                                                     String burstId,
                                                     String toUserId,
                                                     AppRequestCallback<Deal_send_propResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "deal")
                .put("act", "send_prop")
                .put("prop_id", propId)
                .put("to_user_id", toUserId);
        // burst_id is added only when it is non-empty. TextUtils.isEmpty treats both null and ""
        // as empty, so either value leaves the parameter out.
        if (!TextUtils.isEmpty(burstId))
        {
            request.getParams().put("burst_id", burstId);
        }
        return request.execute(callback);
    }

    /**
     * Asks the server about messaging toUserId; the answer arrives in the callback as a
     * CheckChatPermissionResponse.
     */
    public static RequestHandler requestCheckChatPermission(String toUserId,
                                                            AppRequestCallback<CheckChatPermissionResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "private_message_right")
                .put("to_user_id", toUserId);
        return request.execute(callback);
    }
}
