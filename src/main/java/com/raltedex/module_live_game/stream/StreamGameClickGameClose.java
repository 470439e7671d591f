/*
 * Declares an FStream callback that carries the game type when the game close control is clicked.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClickGameClose extends FStream
{
    void onClickGameClose(int gameType);
}
