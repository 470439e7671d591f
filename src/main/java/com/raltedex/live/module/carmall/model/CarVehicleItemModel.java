/*
 * Data holder for one mount in the shop list: id, name, icon and lowest price, all kept as
 * strings. The snake_case field names carry over into the getter and setter names.
 */
package com.raltedex.live.module.carmall.model;

/**
 * 坐骑商城里的一个坐骑
 */
public class CarVehicleItemModel
{
    private String vehicle_id;
    private String name;
    private String icon;
    /** 最低价格 */
    private String money;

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

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }
}
