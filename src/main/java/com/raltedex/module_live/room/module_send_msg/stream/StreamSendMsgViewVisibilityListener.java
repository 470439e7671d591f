/*
 * Stream contract notified when the send-message view's visibility changes, carrying the new
 * state.
 */
package com.raltedex.module_live.room.module_send_msg.stream;

import com.sd.lib.stream.FStream;

public interface StreamSendMsgViewVisibilityListener extends FStream
{
    /**
     * 发言View的显示状态变化
     *
     * @param isVisible true-可见，false-不可见
     */
    void onSendMsgViewVisibilityChanged(boolean isVisible);
}
