/*
 * Response model for sending a gift in private chat, adding four String fields to whatever
 * BaseResponse carries. CustomMsgPrivateGift.fillData copies all four into a chat message, so a
 * field added here must also be copied there to reach the message.
 */
package com.raltedex.live.module.chat.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 私聊送礼物（deal/send_prop）的返回
 */
public class Deal_send_propResponse extends BaseResponse
{
    /**
     * prop_icon has no per-side text; it is copied unchanged into the gift message.
     */
    private String prop_icon;
    /** 发送方看到的文字 */
    private String from_msg;
    /** 发送方看到的获得积分文字 */
    private String from_score;
    /** 接收方看到的文字 */
    private String to_msg;

    public String getProp_icon()
    {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon)
    {
        this.prop_icon = prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public void setFrom_msg(String from_msg)
    {
        this.from_msg = from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public void setFrom_score(String from_score)
    {
        this.from_score = from_score;
    }

    public String getTo_msg()
    {
        return to_msg;
    }

    public void setTo_msg(String to_msg)
    {
        this.to_msg = to_msg;
    }
}
