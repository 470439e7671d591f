/*
 * A mount the user owns: purchase record id, name, icon, expiry time and a use flag, stored as
 * given with no conversion.
 */
package com.raltedex.live.module.carmall.model;

/**
 * 我买到的一个坐骑
 */
public class UserVehicleModel
{
    /** 购买记录id，使用坐骑时传 */
    private String pay_id;
    private String name;
    private String icon;
    private String expire_time;
    /** 1正在使用 */
    private int is_use;

    public String getPay_id()
    {
        return pay_id;
    }

    public void setPay_id(String pay_id)
    {
        this.pay_id = pay_id;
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

    public String getExpire_time()
    {
        return expire_time;
    }

    public void setExpire_time(String expire_time)
    {
        this.expire_time = expire_time;
    }

    /**
     * Returns the raw flag. Only 1 is documented, meaning in use, so other values should not be
     * read as any particular state.
     */
    public int getIs_use()
    {
        return is_use;
    }

    public void setIs_use(int is_use)
    {
        this.is_use = is_use;
    }
}
