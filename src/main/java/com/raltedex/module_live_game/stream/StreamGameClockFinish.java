/*
 * Declares an FStream callback that carries the game type when a game clock finishes.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClockFinish extends FStream
{
    void onGameClockFinish(int gameType);
}
