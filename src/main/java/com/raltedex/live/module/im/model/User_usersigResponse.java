package com.raltedex.live.module.im.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * IM签名
 */
public class User_usersigResponse extends BaseResponse
{
    private String usersig;

    public String getUsersig()
    {
        return usersig;
    }

    public void setUsersig(String usersig)
    {
        this.usersig = usersig;
    }
}
