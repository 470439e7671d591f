/*
 * Keeps the open chat's peer in a single static String, so the latest setLastChatPeer call from
 * anywhere determines what getLastChatPeer returns.
 */
package com.raltedex.live.module.chat.utils;

/**
 * 私聊模块的工具方法
 */
public class ModuleChatUtils
{
    private static String sLastChatPeer;

    /**
     * 当前打开的私聊对象，没有打开私聊时为null
     */
    public static String getLastChatPeer()
    {
        return sLastChatPeer;
    }

    public static void setLastChatPeer(String peer)
    {
        sLastChatPeer = peer;
    }
}
