/*
 * Response for the room's current game. game uses the same CustomMsgGameData type as the pushed
 * game IM message.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;

import java.util.List;

/**
 * 直播间当前的游戏：game为当前局的游戏数据(没有游戏时为空)，user_bet为自己在各区域的投注
 */
public class App_getGamesActModel extends BaseResponse
{
    private CustomMsgGameData game;
    /**
     * Same shape as user_bet in Games_betActModel.
     */
    private List<Integer> user_bet;

    public CustomMsgGameData getGame()
    {
        return game;
    }

    public List<Integer> getUser_bet()
    {
        return user_bet;
    }
}
