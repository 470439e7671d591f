package com.raltedex.live.module.im.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.model.User_usersigResponse;
import com.sd.lib.http.impl.PostRequest;

/**
 * IM模块接口
 */
public class IMInterface
{
    private IMInterface()
    {
    }

    /**
     * 获取当前登录用户的IM签名
     */
    public static void requestUsersig(AppRequestCallback<User_usersigResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "usersig");
        request.execute(callback);
    }
}
