/*
 * Declares an FStream interface whose implementers check a gift before graffiti mode is entered
 * and may return true to block it.
 */
package com.raltedex.module_live.room.module_send_gift.stream;

import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.stream.FStream;

public interface StreamSendGiftInterceptEnterGraffitiMode extends FStream
{
    /**
     * 进入涂鸦模式拦截
     *
     * @param liveGiftModel
     * @return true-拦截
     */
    boolean interceptEnterGraffitiMode(LiveGiftModel liveGiftModel);
}
