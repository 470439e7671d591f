/*
 * FStream contract pairing a follow-state query, hasFollow, with a requestFollow action.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamFollowHandler extends FStream
{
    boolean hasFollow();

    void requestFollow();
}
