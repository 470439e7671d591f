/*
 * Declares an FStream interface through which other code adds a title view to the send-gift view
 * and sets its item price multiple.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import android.view.View;

import com.sd.lib.stream.FStream;

public interface StreamSendGiftView extends FStream
{
    /**
     * 添加标题View
     *
     * @param view
     */
    void addTitleView(View view);

    /**
     * 设置发送礼物Item价格倍数
     *
     * @param multiple
     */
    void setPriceMultiple(int multiple);
}
