/*
 * Response to a bet: the new game currency balance as a long, and this user's per-area bets in the
 * same shape as App_getGamesActModel.user_bet.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 投注返回：投注后的游戏币余额和自己在各区域的投注
 */
public class Games_betActModel extends BaseResponse
{
    private long game_currency;
    private List<Integer> user_bet;

    public long getGame_currency()
    {
        return game_currency;
    }

    public List<Integer> getUser_bet()
    {
        return user_bet;
    }
}
