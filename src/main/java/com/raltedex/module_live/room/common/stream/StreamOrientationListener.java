/*
 * FStream contract that notifies listeners of an orientation change, where true means landscape.
 */
package com.raltedex.module_live.room.common.stream;

import com.sd.lib.stream.FStream;

public interface StreamOrientationListener extends FStream
{
    void onOrientationChanged(boolean landscape);
}
