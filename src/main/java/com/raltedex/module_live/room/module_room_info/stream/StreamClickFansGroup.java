/*
 * Defines a single-method FStream callback that tells listeners a fans-group click happened.
 */
package com.raltedex.module_live.room.module_room_info.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickFansGroup extends FStream {
    void onClickFansGroup();
}
