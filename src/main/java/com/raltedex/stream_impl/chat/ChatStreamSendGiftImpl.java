/*
 * Gives the chat screen a gift-sending view bound to the target user id. Each call builds a new
 * ChatSendGiftControlView with a null attribute set, and getTagForStream returns null.
 */
package com.raltedex.stream_impl.chat;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.appview.ChatSendGiftControlView;
import com.raltedex.live.module.chat.stream.ChatStreamSendGift;
import com.sd.lib.stream.FStream;

public class ChatStreamSendGiftImpl implements ChatStreamSendGift
{

    @Override
    public View chatGetSendGiftView(Activity activity, String userId)
    {
        final ChatSendGiftControlView view = new ChatSendGiftControlView(activity, null);
        view.setUserId(userId);
        return view;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> stream)
    {
        return null;
    }
}
