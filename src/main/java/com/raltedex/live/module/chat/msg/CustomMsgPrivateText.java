/*
 * Private-chat text message holding one String; its conversation preview is that text itself, so a
 * null text yields a null preview.
 */
package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 私聊文字消息
 */
@MsgData(type = CustomMsgType.MSG_PRIVATE_TEXT)
public class CustomMsgPrivateText extends CustomMsgChat
{
    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    @Override
    public String getConversationDescription()
    {
        return text;
    }
}
