/*
 * Supplies the gift panel View for one user in private chat; the chat code calls
 * chatGetSendGiftView on DEFAULT with the Activity and userId.
 */
package com.raltedex.live.module.chat.stream;

import android.app.Activity;
import android.view.View;

import com.sd.lib.stream.FStream;

/**
 * 私聊里的送礼物面板
 */
public interface ChatStreamSendGift extends FStream
{
    ChatStreamSendGift DEFAULT = new ProxyBuilder().build(ChatStreamSendGift.class);

    /**
     * 返回给userId送礼物的面板
     */
    View chatGetSendGiftView(Activity activity, String userId);
}
