/*
 * User info reply holding the user model and an App_InitH5Model. Both dialogs in this package
 * check isOk and a non-null user before binding it.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 用户信息接口(user/userinfo)返回
 */
public class App_userinfoActModel extends BaseResponse
{
    private UserModel user;
    private App_InitH5Model h5_url;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public App_InitH5Model getH5_url()
    {
        return h5_url;
    }

    public void setH5_url(App_InitH5Model h5_url)
    {
        this.h5_url = h5_url;
    }
}
