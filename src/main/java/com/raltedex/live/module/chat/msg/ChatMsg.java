/*
 * Chat messages expose a short text summarizing them for conversation lists.
 */
package com.raltedex.live.module.chat.msg;

public interface ChatMsg
{
    String getConversationDesc();
}
