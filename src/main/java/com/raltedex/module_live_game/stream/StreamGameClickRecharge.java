/*
 * Declares an FStream callback that carries the game type when recharge is clicked.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClickRecharge extends FStream
{
    void onClickRecharge(int gameType);
}
