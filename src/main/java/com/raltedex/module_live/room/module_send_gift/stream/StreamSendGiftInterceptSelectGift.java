/*
 * Declares an FStream interface whose implementers check each gift about to be selected and may
 * return true to refuse it.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.stream.FStream;

public interface StreamSendGiftInterceptSelectGift extends FStream
{
    /**
     * 选中礼物拦截
     *
     * @param liveGiftModel
     * @return true-拦截
     */
    boolean interceptSelectGift(LiveGiftModel liveGiftModel);
}
