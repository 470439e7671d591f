/*
 * Plain chat text message: one text string, reported to the chat list as MSG_TEXT through LiveMsg.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 文字消息
 */
@MsgData(type = CustomMsgType.MSG_TEXT)
public class CustomMsgText extends CustomMsg implements LiveMsg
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
    public int getLiveMsgType()
    {
        // Constant, so every text message uses the same row type.
        return LiveMsgType.MSG_TEXT;
    }
}
