/*
 * Handles the chat stream event fired on entering a one-to-one chat by marking that peer's
 * conversation read and posting an unread-count event.
 */
package com.raltedex.stream_impl.chat;

import com.raltedex.live.module.chat.stream.ChatStreamChatListener;
import com.raltedex.live.module.im.utils.IMUtils;
import com.sd.lib.stream.FStream;

public class ChatStreamChatListenerImpl implements ChatStreamChatListener
{
    /**
     * 打开私聊后会话消息设为已读，并刷新未读总数
     */
    @Override
    public void chatOnEnterChat(String peer)
    {
        // The conversation is marked read before the unread event is posted.
        IMUtils.setC2CReadMessage(peer);
        IMUtils.postIMUnreadEvent();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
