/*
 * Holds one entry of a fans vehicle list as plain fields with getters and setters and no logic.
 * Field names keep the same underscored spelling as the request parameters in
 * CarMallCommonInterface. pay_id is the value that requestEmployVehicle sends back to the server.
 */
package com.raltedex.live.module.carmall.model;

public class FansVehicleModel
{
    /**
     * Identifies this owned vehicle for requestEmployVehicle.
     */
    private String pay_id;
    private String vehicle_id;
    private String anchor_id;
    /**
     * Stored as an int flag, so it reads 0 when never set, unlike the String fields, which default
     * to null.
     */
    private int is_use;
    private String fans_rank;
    private String name;
    private String icon;
    private String nick_name;
    private String fans_rank_name;

    public String getPay_id()
    {
        return pay_id;
    }

    public void setPay_id(String pay_id)
    {
        this.pay_id = pay_id;
    }

    public String getVehicle_id()
    {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id)
    {
        this.vehicle_id = vehicle_id;
    }

    public String getAnchor_id()
    {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id)
    {
        this.anchor_id = anchor_id;
    }

    public int getIs_use()
    {
        return is_use;
    }

    public void setIs_use(int is_use)
    {
        this.is_use = is_use;
    }

    public String getFans_rank()
    {
        return fans_rank;
    }

    public void setFans_rank(String fans_rank)
    {
        this.fans_rank = fans_rank;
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

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getFans_rank_name()
    {
        return fans_rank_name;
    }

    public void setFans_rank_name(String fans_rank_name)
    {
        this.fans_rank_name = fans_rank_name;
    }
}
