/*
 * Base response extended with a list of recommended items, which stays null until it is set.
 */
package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class RecommendResponse extends BaseResponse
{
    private List<RecommendItemModel> list;

    public List<RecommendItemModel> getList()
    {
        return list;
    }

    public void setList(List<RecommendItemModel> list)
    {
        this.list = list;
    }
}
