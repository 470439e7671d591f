package com.sd.lib.im.conversation;

/**
 * Stand-in for the support library's conversation of a message: its peer (user id or group id),
 * its type and its unread count.
 */
public interface FIMConversation
{
    String getPeer();

    FIMConversationType getType();

    long getUnreadMessageNum();
}
