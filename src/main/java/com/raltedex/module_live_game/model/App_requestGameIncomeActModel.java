package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 用户在本局的收益
 */
public class App_requestGameIncomeActModel extends BaseResponse
{
    private int game_log_id;
    private long gain;

    public int getGame_log_id()
    {
        return game_log_id;
    }

    public long getGain()
    {
        return gain;
    }
}
