package com.sd.lib.im.conversation;

/**
 * Stand-in for the support library's FIMConversationType: one-to-one or group conversation.
 */
public enum FIMConversationType
{
    C2C,
    Group
}
