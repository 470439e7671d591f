/*
 * Declares an FStream interface whose implementers inspect the gift behind a send click and may
 * return true to stop it.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.stream.FStream;

public interface StreamSendGiftInterceptClickSend extends FStream
{
    /**
     * 点击发送拦截
     *
     * @param liveGiftModel
     * @return true-拦截
     */
    boolean interceptClickSend(LiveGiftModel liveGiftModel);
}
