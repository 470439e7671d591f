/*
 * Dice game handler: it claims only game id 4, and on a result it forwards the three dice values
 * and the 1-based winning area to listeners.
 */
package com.raltedex.module_live_game.bvc_business;

import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.stream.FStream;

import java.util.List;

/**
 * 骰子游戏(游戏id 4)
 */
public class DiceGameBusiness extends BetGameBusiness
{
    public DiceGameBusiness(String tag, GameBusiness gameBusiness)
    {
        super(tag, gameBusiness);
    }

    @Override
    protected boolean isMyGame(int gameId)
    {
        return gameId == 4;
    }

    @Override
    protected void onGameResult(CustomMsgGameData msg, boolean isHistory)
    {
        // A result without dice data produces no callback. isHistory is not consulted, and
        // isRobotGame is passed as false, so replayed and live results look the same to listeners.
        if (msg.getDices() != null)
        {
            getStream(Callback.class).onBsGameDiceThrowDice(msg.getDices(), msg.getWin(), false);
        }
    }

    public interface Callback extends FStream
    {
        /**
         * @param listResult 三个骰子的点数
         * @param winArea    获胜区域，从1开始
         */
        void onBsGameDiceThrowDice(List<Integer> listResult, int winArea, boolean isRobotGame);
    }
}
