/*
 * Poker game handler for game ids 1 and 2. When a round begins it tells listeners to clear the
 * cards (null list, no winner, hidden), and when a result arrives it passes the card groups and
 * the 1-based winning group with the cards shown.
 */
package com.raltedex.module_live_game.bvc_business;

import com.raltedex.libgame.poker.model.PokerGroupResultData;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.stream.FStream;

import java.util.List;

/**
 * 扑克游戏(游戏id 1炸金花，2斗牛)
 */
public class PokerGameBusiness extends BetGameBusiness
{
    public PokerGameBusiness(String tag, GameBusiness gameBusiness)
    {
        super(tag, gameBusiness);
    }

    @Override
    protected boolean isMyGame(int gameId)
    {
        return gameId == 1 || gameId == 2;
    }

    @Override
    protected void onGameBegin(CustomMsgGameData msg)
    {
        // 新一局先收起上一局的牌
        getStream(Callback.class).bsUpdatePokerData(null, 0, false);
    }

    @Override
    protected void onGameResult(CustomMsgGameData msg, boolean isHistory)
    {
        // Unlike the dice handler, this fires even when cards_data is null. isHistory is not
        // consulted, so a replayed result also turns the cards face up.
        getStream(Callback.class).bsUpdatePokerData(msg.getCards_data(), msg.getWin(), true);
    }

    public interface Callback extends FStream
    {
        /**
         * @param listResult   各组牌
         * @param winType      获胜的组，从1开始
         * @param isShowResult 是否翻开牌
         */
        void bsUpdatePokerData(List<PokerGroupResultData> listResult, int winType, boolean isShowResult);
    }
}
