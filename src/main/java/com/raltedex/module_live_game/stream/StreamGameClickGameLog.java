/*
 * Declares an FStream callback that carries the game type when the game log is clicked.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClickGameLog extends FStream
{
    void onClickGameLog(int gameType);
}
