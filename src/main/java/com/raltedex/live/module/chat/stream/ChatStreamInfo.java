/*
 * Settings the chat module asks for, as five queries on one interface, reached through the DEFAULT
 * proxy that ProxyBuilder builds from the interface.
 */
package com.raltedex.live.module.chat.stream;

import com.sd.lib.stream.FStream;

/**
 * 私聊模块需要的配置信息
 */
public interface ChatStreamInfo extends FStream
{
    ChatStreamInfo DEFAULT = new ProxyBuilder().build(ChatStreamInfo.class);

    /**
     * 是否开启私聊
     */
    boolean chatIsPrivateChatEnable();

    /**
     * 私聊要求的等级
     */
    int chatGetPrivateChatLevel();

    /**
     * 是否在直播间
     */
    boolean chatIsInLive();

    /**
     * 是否可以赠送游戏币
     */
    boolean chatIsSendCoinsEnable();

    /**
     * 是否可以赠送钻石
     */
    boolean chatIsSendDiamondsEnable();
}
