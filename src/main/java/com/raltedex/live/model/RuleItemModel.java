/*
 * Data holder for one recharge option, with an int id and amount, a long diamond count, a name and
 * a consignee url.
 */
package com.raltedex.live.model;

/**
 * 充值选项：money为金额，diamonds为得到的钻石，url_consignee为支付成功后打开的收货地址页面
 */
public class RuleItemModel
{
    private int id;
    private String name;
    private int money;
    /**
     * diamonds is a long while money is an int, so the diamond count can exceed the int range
     * without overflowing.
     */
    private long diamonds;
    /**
     * May be null or empty, since nothing here sets a default.
     */
    private String url_consignee;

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

    public int getMoney()
    {
        return money;
    }

    public void setMoney(int money)
    {
        this.money = money;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }

    public String getUrl_consignee()
    {
        return url_consignee;
    }

    public void setUrl_consignee(String url_consignee)
    {
        this.url_consignee = url_consignee;
    }
}
