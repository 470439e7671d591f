/*
 * FStream contract that requests an orientation change, where true for landscape is passed to
 * setOrientation.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamOrientationHandler extends FStream
{
    void setOrientation(boolean landscape);
}
