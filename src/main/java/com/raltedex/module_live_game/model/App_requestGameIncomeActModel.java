/*
 * Response with this round's winnings. gain fills the amount text in GameWinnerDialog, and
 * gift_list drives its gift row, which is hidden when the list is null or empty.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 用户在本局的收益，gift_list为赢了之后可以送给主播的礼物
 */
public class App_requestGameIncomeActModel extends BaseResponse
{
    private int game_log_id;
    private long gain;
    private List<LiveGiftModel> gift_list;

    public int getGame_log_id()
    {
        return game_log_id;
    }

    public long getGain()
    {
        return gain;
    }

    public List<LiveGiftModel> getGift_list()
    {
        return gift_list;
    }
}
