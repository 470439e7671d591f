/*
 * Response listing banker applicants, each one a GameBankerModel.
 */
package com.raltedex.module_live_game.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 申请做庄的列表
 */
public class BankerApplyListResponse extends BaseResponse
{
    private List<GameBankerModel> banker_list;

    public List<GameBankerModel> getBanker_list()
    {
        return banker_list;
    }
}
