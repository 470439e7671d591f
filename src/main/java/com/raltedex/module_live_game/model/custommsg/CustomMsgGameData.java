/*
 * IM message registered under MSG_GAME through @MsgData that carries one round's state.
 * App_getGamesActModel returns the same type for the room's current game. All fields are read-only
 * through getters. The game, action, status and banker codes follow the class comment. The lists
 * hold the round's options, bets, dice and poker card groups, next to the banker record and the
 * auto_start value that Games_autoStartActModel also returns.
 */
package com.raltedex.module_live_game.model.custommsg;

import com.raltedex.libgame.poker.model.PokerGroupResultData;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.sd.lib.im.annotation.MsgData;

import java.util.List;

/**
 * 游戏消息，一局游戏的进度。game_id：1炸金花，2斗牛，4骰子
 * game_action：1开始投注，2投注更新，3开奖；game_status：1投注中，2已开奖
 * banker_status：0未开庄，1申请上庄中，2有庄家(banker)
 */
@MsgData(type = CustomMsgType.MSG_GAME)
public class CustomMsgGameData extends CustomMsg
{
    /**
     * Uses 1 and 2 for the same two poker games as GameLogDialog.setGameId.
     */
    private int game_id;
    private int game_log_id;
    private int game_action;
    private int game_status;
    private int time;
    private List<Integer> option;
    private List<Integer> bet_option;
    private List<Integer> bet;
    private List<Integer> dices;
    private List<PokerGroupResultData> cards_data;
    private int win;
    private int auto_start;
    private int banker_status;
    /**
     * Meaningful when banker_status says there is a banker.
     */
    private GameBankerModel banker;
    private long principal;

    public int getGame_id()
    {
        return game_id;
    }

    public int getGame_log_id()
    {
        return game_log_id;
    }

    public int getGame_action()
    {
        return game_action;
    }

    public int getGame_status()
    {
        return game_status;
    }

    public int getTime()
    {
        return time;
    }

    public List<Integer> getOption()
    {
        return option;
    }

    public List<Integer> getBet_option()
    {
        return bet_option;
    }

    public List<Integer> getBet()
    {
        return bet;
    }

    public List<Integer> getDices()
    {
        return dices;
    }

    public List<PokerGroupResultData> getCards_data()
    {
        return cards_data;
    }

    public int getWin()
    {
        return win;
    }

    public int getAuto_start()
    {
        return auto_start;
    }

    public int getBanker_status()
    {
        return banker_status;
    }

    public GameBankerModel getBanker()
    {
        return banker;
    }

    public long getPrincipal()
    {
        return principal;
    }
}
