/*
 * Response returned when the anchor starts a round, holding only its round id.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 主播开始游戏返回，本局的id
 */
public class App_startGameActModel extends BaseResponse
{
    private int game_log_id;

    public int getGame_log_id()
    {
        return game_log_id;
    }
}
