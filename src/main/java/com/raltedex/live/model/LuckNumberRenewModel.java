/*
 * One renewal option for a special number: the day count, its display text and its price. All
 * three are kept as strings, so callers must parse any numbers themselves.
 */
package com.raltedex.live.model;

public class LuckNumberRenewModel
{
    private String time; // 开通天数

    private String time_desc; // 开通天数文案

    private String price; // 开通价格

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getTime_desc()
    {
        return time_desc;
    }

    public void setTime_desc(String time_desc)
    {
        this.time_desc = time_desc;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }
}
