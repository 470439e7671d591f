/*
 * LoginActivity multiplies time by 1000 to start the send-code button's countdown in milliseconds.
 */
package com.raltedex.live.module.login.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 发送验证码的返回，time为可再次发送前的秒数
 */
public class Login_send_mobile_verifyResponse extends BaseResponse
{
    private int time;

    public int getTime()
    {
        return time;
    }

    public void setTime(int time)
    {
        this.time = time;
    }
}
