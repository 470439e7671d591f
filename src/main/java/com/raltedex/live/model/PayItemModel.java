/*
 * Data holder for one payment method, with an int id, a display name and a logo, using plain
 * getters and setters and no logic.
 */
package com.raltedex.live.model;

/**
 * 支付方式
 */
public class PayItemModel
{
    private int id;
    private String name;
    private String logo;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getLogo()
    {
        return logo;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }
}
