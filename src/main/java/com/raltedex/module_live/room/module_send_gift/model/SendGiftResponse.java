/*
 * Models the send-gift reply: the BaseResponse fields plus a private_msg string with a plain
 * getter and setter.
 */
package com.raltedex.module_live.room.module_send_gift.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class SendGiftResponse extends BaseResponse
{
    private String private_msg;

    public String getPrivate_msg()
    {
        return private_msg;
    }

    public void setPrivate_msg(String private_msg)
    {
        this.private_msg = private_msg;
    }
}
