package com.raltedex.module_live.room.module_send_gift.stream;

import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.stream.FStream;

/**
 * Returning true stops the send. groupCount and content travel with the gift.
 */
public interface StreamSendGiftInterceptSendGift extends FStream
{
    /**
     * 发送礼物拦截
     *
     * @param liveGiftModel
     * @param groupCount
     * @param content
     * @return true-拦截
     */
    boolean interceptSendGift(LiveGiftModel liveGiftModel, int groupCount, String content);
}
