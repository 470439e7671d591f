/*
 * Single callback for a send-diamonds click in private chat, given the Activity and the target
 * userId, and invoked through DEFAULT.
 */
package com.raltedex.live.module.chat.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 私聊里点击赠送钻石
 */
public interface ChatStreamSendDiamonds extends FStream
{
    ChatStreamSendDiamonds DEFAULT = new ProxyBuilder().build(ChatStreamSendDiamonds.class);

    void chatClickSendDiamonds(Activity activity, String userId);
}
