/*
 * Chat message type that carries a ChatUrlMsgModel payload and is registered under MSG_PRIVATE_URL
 * through the MsgData annotation.
 */
package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = CustomMsgType.MSG_PRIVATE_URL)
public class CustomMsgPrivateUrl extends CustomMsgChat
{
    private ChatUrlMsgModel customMsg;

    public ChatUrlMsgModel getCustomMsg()
    {
        return customMsg;
    }

    public void setCustomMsg(ChatUrlMsgModel customMsg)
    {
        this.customMsg = customMsg;
    }

    /**
     * Delegates, so both description methods return the same fixed bracketed label.
     */
    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    @Override
    public String getConversationDescription()
    {
        return "[商品]";
    }
}
