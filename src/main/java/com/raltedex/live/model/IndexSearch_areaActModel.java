/*
 * Response that adds a list of selectable cities to the base response fields; the list stays null
 * if it is never set.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 附近筛选的地区列表返回
 */
public class IndexSearch_areaActModel extends BaseResponse
{
    private List<SelectCityModel> list;

    public List<SelectCityModel> getList()
    {
        return list;
    }

    public void setList(List<SelectCityModel> list)
    {
        this.list = list;
    }
}
