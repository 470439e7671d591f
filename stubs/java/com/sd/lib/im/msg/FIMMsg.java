package com.sd.lib.im.msg;

import com.sd.lib.im.conversation.FIMConversation;

/**
 * Stand-in for the support library's FIMMsg: one IM message, sent or received.
 */
public interface FIMMsg
{
    FIMConversation getConversation();

    /**
     * The parsed data, or null if no class is registered for the message's type; typed as the
     * caller's variable.
     */
    <T extends FIMMsgData> T getData();

    /**
     * The data type, -1 if the message carries none.
     */
    int getDataType();

    FIMMsgState getState();

    /**
     * Milliseconds.
     */
    long getTimestamp();

    boolean isSelf();

    /**
     * Hands this message to every registered FIMMsgCallback, as if it had been received.
     */
    void notifyReceiveMsg();

    /**
     * Deletes this message from the local store.
     */
    void remove();
}
