/*
 * FStream contract that passes one boolean, show, to showCloseView.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamCloseViewVisibility extends FStream
{
    void showCloseView(boolean show);
}
