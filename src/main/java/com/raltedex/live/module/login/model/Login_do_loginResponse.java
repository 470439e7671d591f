/*
 * Reply to both mobile and third-party login; LoginActivity reads user only after isOk and passes
 * it to LoginStreamHandler.
 */
package com.raltedex.live.module.login.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 登录的返回，user为登录的用户
 */
public class Login_do_loginResponse extends BaseResponse
{
    private UserModel user;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }
}
