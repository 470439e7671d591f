/*
 * Declares an FStream interface that carries one LiveGiftModel per sendGift call to its
 * implementers.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.stream.FStream;

public interface StreamSendGift extends FStream
{
    /**
     * 发送礼物
     *
     * @param liveGiftModel
     */
    void sendGift(LiveGiftModel liveGiftModel);
}
