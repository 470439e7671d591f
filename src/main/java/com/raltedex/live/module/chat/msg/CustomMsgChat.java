/*
 * Common base joining the IM custom message with the chat summary contract.
 */
package com.raltedex.live.module.chat.msg;

import com.raltedex.live.module.im.msg.CustomMsg;

public abstract class CustomMsgChat extends CustomMsg implements ChatMsg
{
}
