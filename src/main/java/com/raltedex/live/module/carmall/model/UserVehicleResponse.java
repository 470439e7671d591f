/*
 * Response for the user's own mounts, adding a list of UserVehicleModel on top of BaseResponse.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 我的坐骑（vehicle/user_vehicle）的返回
 */
public class UserVehicleResponse extends BaseResponse
{
    private List<UserVehicleModel> list;

    public List<UserVehicleModel> getList()
    {
        return list;
    }

    public void setList(List<UserVehicleModel> list)
    {
        this.list = list;
    }
}
