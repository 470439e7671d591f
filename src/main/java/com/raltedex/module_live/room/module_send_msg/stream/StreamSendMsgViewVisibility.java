/*
 * Stream contract for querying and setting whether the send-message view is shown.
 */
package com.raltedex.module_live.room.module_send_msg.stream;

import com.sd.lib.stream.FStream;

public interface StreamSendMsgViewVisibility extends FStream
{
    boolean isSendMsgViewVisible();

    void showSendMsgView(boolean isShow);
}
