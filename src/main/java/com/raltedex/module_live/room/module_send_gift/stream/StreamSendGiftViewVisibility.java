/*
 * Declares an FStream interface for querying and setting, as a boolean, whether the send-gift view
 * is shown.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.sd.lib.stream.FStream;

public interface StreamSendGiftViewVisibility extends FStream
{
    /**
     * 是否显示发送礼物View
     *
     * @return
     */
    boolean isSendGiftViewVisible();

    /**
     * 设置发送礼物View显示状态
     */
    void showSendGiftView(boolean show);
}
