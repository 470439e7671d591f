/*
 * Declares an FStream callback that delivers one int when the auto-start mode is clicked.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClickAutoStartMode extends FStream
{
    void onClickChangeAutoStartMode(int autoGame);
}
