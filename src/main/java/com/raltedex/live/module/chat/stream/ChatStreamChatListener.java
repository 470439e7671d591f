/*
 * Event interface for opening a private chat; callers invoke it through DEFAULT, a proxy that
 * ProxyBuilder builds from the interface.
 */
package com.raltedex.live.module.chat.stream;

import com.sd.lib.stream.FStream;

/**
 * 私聊页面的事件
 */
public interface ChatStreamChatListener extends FStream
{
    ChatStreamChatListener DEFAULT = new ProxyBuilder().build(ChatStreamChatListener.class);

    /**
     * 打开了和peer的私聊
     */
    void chatOnEnterChat(String peer);
}
