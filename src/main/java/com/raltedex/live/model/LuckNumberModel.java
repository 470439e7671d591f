/*
 * Describes one special number offered for sale: its id, the number itself, its price as a string,
 * an int sale-status code, and the renewal durations it can be opened for.
 */
package com.raltedex.live.model;

import java.util.List;

public class LuckNumberModel
{
    private String luck_num_id; // 靓号id

    private String luck_num; // 靓号

    private String price; // 价格

    private int is_sale; // 销售状态

    /**
     * Each entry is one renewal option, with its own day count, display text and price.
     */
    private List<LuckNumberRenewModel> open_time; // 续费开通时长数据

    public String getLuck_num_id()
    {
        return luck_num_id;
    }

    public void setLuck_num_id(String luck_num_id)
    {
        this.luck_num_id = luck_num_id;
    }

    public String getLuck_num()
    {
        return luck_num;
    }

    public void setLuck_num(String luck_num)
    {
        this.luck_num = luck_num;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public int getIs_sale()
    {
        return is_sale;
    }

    public void setIs_sale(int is_sale)
    {
        this.is_sale = is_sale;
    }

    public List<LuckNumberRenewModel> getOpen_time()
    {
        return open_time;
    }

    public void setOpen_time(List<LuckNumberRenewModel> open_time)
    {
        this.open_time = open_time;
    }
}
