/*
 * Declares an FStream interface whose implementers are told by a single boolean when the send-gift
 * view is shown or hidden.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.sd.lib.stream.FStream;

public interface StreamSendGiftViewVisibilityListener extends FStream
{
    /**
     * 发送礼物View显示状态改变
     *
     * @param visible true-显示
     */
    void onSendGiftViewVisibilityChanged(boolean visible);
}
