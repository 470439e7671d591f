/*
 * Single callback for a send-coins click in private chat, given the Activity and the target
 * userId, and invoked through DEFAULT.
 */
package com.raltedex.live.module.chat.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 私聊里点击赠送游戏币
 */
public interface ChatStreamSendCoins extends FStream
{
    ChatStreamSendCoins DEFAULT = new ProxyBuilder().build(ChatStreamSendCoins.class);

    void chatClickSendCoins(Activity activity, String userId);
}
