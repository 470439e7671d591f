/*
 * Response to the auto-start setting request, returning the resulting auto_start value as an int.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 设置自动开始游戏返回
 */
public class Games_autoStartActModel extends BaseResponse
{
    private int auto_start;

    public int getAuto_start()
    {
        return auto_start;
    }
}
