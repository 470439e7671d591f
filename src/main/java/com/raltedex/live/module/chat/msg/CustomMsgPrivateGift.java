/*
 * Private-chat gift message registered through @MsgData as MSG_PRIVATE_GIFT. Its four fields are
 * filled in one step from a send-gift response and are only read afterwards. Its conversation
 * preview is always the fixed label [礼物], whatever the gift.
 */
package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 私聊礼物消息，内容来自送礼物请求的返回
 */
@MsgData(type = CustomMsgType.MSG_PRIVATE_GIFT)
public class CustomMsgPrivateGift extends CustomMsgChat
{
    private String prop_icon;
    private String from_msg;
    private String from_score;
    private String to_msg;

    /**
     * Overwrites every field, storing null wherever the response has none; a null response throws
     * NullPointerException on the first getter.
     */
    public void fillData(Deal_send_propResponse response)
    {
        prop_icon = response.getProp_icon();
        from_msg = response.getFrom_msg();
        from_score = response.getFrom_score();
        to_msg = response.getTo_msg();
    }

    public String getProp_icon()
    {
        return prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public String getTo_msg()
    {
        return to_msg;
    }

    /**
     * Both preview methods return the same label, so callers get identical text from either one.
     */
    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    @Override
    public String getConversationDescription()
    {
        return "[礼物]";
    }
}
