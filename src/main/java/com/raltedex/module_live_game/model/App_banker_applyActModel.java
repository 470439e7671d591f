/*
 * Response to a banker application, carrying only the remaining coin as a long.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 申请做庄返回，coin是扣除底金后的游戏币
 */
public class App_banker_applyActModel extends BaseResponse
{
    private long coin;

    public long getCoin()
    {
        return coin;
    }
}
