/*
 * Response for one mount's details: id, name and icon, plus open_time, the purchase durations with
 * their prices as OpenTimeModel entries. All values are plain strings, so any parsing of durations
 * or prices is up to the caller.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 坐骑详情（vehicle/vehicle_show）的返回：坐骑和可选的购买时长
 */
public class CarVehicleShowResponse extends BaseResponse
{
    private String vehicle_id;
    private String name;
    private String icon;
    private List<OpenTimeModel> open_time;

    public String getVehicle_id()
    {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id)
    {
        this.vehicle_id = vehicle_id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public List<OpenTimeModel> getOpen_time()
    {
        return open_time;
    }

    public void setOpen_time(List<OpenTimeModel> open_time)
    {
        this.open_time = open_time;
    }
}
