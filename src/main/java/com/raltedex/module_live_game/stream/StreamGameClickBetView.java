/*
 * Declares an FStream callback that carries room id, money amount and type when a bet view is
 * clicked.
 */
package com.raltedex.module_live_game.stream;

import com.sd.lib.stream.FStream;

public interface StreamGameClickBetView extends FStream
{
    void onClickBetView(int roomId, long money, int type);
}
