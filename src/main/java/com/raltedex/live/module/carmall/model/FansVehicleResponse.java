/*
 * Response type for both fans vehicle list requests; it adds a list of FansVehicleModel entries to
 * BaseResponse.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class FansVehicleResponse extends BaseResponse
{
    /**
     * Stays null until set, so callers should not assume an empty list.
     */
    private List<FansVehicleModel> list;

    public List<FansVehicleModel> getList()
    {
        return list;
    }

    public void setList(List<FansVehicleModel> list)
    {
        this.list = list;
    }
}
