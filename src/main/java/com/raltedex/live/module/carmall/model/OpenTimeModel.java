/*
 * One purchase option for a mount: a duration and its price, both kept as strings with no parsing
 * or checks.
 */
package com.raltedex.live.module.carmall.model;

/**
 * 坐骑的一个购买时长和价格
 */
public class OpenTimeModel
{
    private String time;
    private String money;

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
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
