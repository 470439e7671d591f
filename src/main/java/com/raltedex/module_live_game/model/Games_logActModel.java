/*
 * Response with recent round results, newest first, the list form that GameLogDialog.setData
 * takes.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 游戏记录：最近各局的开奖结果(获胜区域)，最新的在前
 */
public class Games_logActModel extends BaseResponse
{
    private List<Integer> data;

    public List<Integer> getData()
    {
        return data;
    }
}
