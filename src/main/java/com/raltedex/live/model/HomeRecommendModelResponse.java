/*
 * Response model that wraps a list of HomeRecommendModel entries, which stays null until set.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class HomeRecommendModelResponse extends BaseResponse
{

    private List<HomeRecommendModel> list;

    public List<HomeRecommendModel> getList()
    {
        return list;
    }

    public void setList(List<HomeRecommendModel> list)
    {
        this.list = list;
    }
}
