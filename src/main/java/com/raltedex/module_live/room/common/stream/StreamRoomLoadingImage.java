/*
 * FStream contract that toggles the room loading image through one boolean, show.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamRoomLoadingImage extends FStream
{
    void showRoomLoadingImage(boolean show);
}
