/*
 * Response for the mount shop list, adding a list of CarVehicleItemModel on top of BaseResponse;
 * the list stays null until set.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 坐骑商城列表（vehicle/vehicle_list）的返回
 */
public class CarVehicleResponse extends BaseResponse
{
    private List<CarVehicleItemModel> list;

    public List<CarVehicleItemModel> getList()
    {
        return list;
    }

    public void setList(List<CarVehicleItemModel> list)
    {
        this.list = list;
    }
}
