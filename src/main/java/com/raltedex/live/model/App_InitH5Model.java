/*
 * Holds page addresses returned at initialization, one String field each with a getter and setter
 * and no other logic. Every field is null until it is set or filled in from a reply.
 * App_userinfoActModel nests this type as its h5_url field. Because it implements Serializable and
 * holds only Strings, it can be placed in an Intent extra or a Bundle as a whole.
 */
package com.raltedex.live.model;

import java.io.Serializable;

/**
 * 初始化返回的h5页面地址
 */
public class App_InitH5Model implements Serializable
{
    /**
     * Shop home address, the one value that BigClassifyModel.getShopUrl hands out from the init
     * model.
     */
    private String url_shop_home;
    private String url_fans_rule;
    private String url_fans_auto_lighten_rule;
    private String url_distribution;
    private String url_profit;
    private String url_podcast_goods;
    private String url_podcast_order;
    private String url_user_order;
    /**
     * Like every other field here, it is returned as stored, with no default applied.
     */
    private String url_my_grades;

    public String getUrl_shop_home()
    {
        return url_shop_home;
    }

    public void setUrl_shop_home(String url_shop_home)
    {
        this.url_shop_home = url_shop_home;
    }

    public String getUrl_fans_rule()
    {
        return url_fans_rule;
    }

    public void setUrl_fans_rule(String url_fans_rule)
    {
        this.url_fans_rule = url_fans_rule;
    }

    public String getUrl_fans_auto_lighten_rule()
    {
        return url_fans_auto_lighten_rule;
    }

    public void setUrl_fans_auto_lighten_rule(String url_fans_auto_lighten_rule)
    {
        this.url_fans_auto_lighten_rule = url_fans_auto_lighten_rule;
    }

    public String getUrl_distribution()
    {
        return url_distribution;
    }

    public void setUrl_distribution(String url_distribution)
    {
        this.url_distribution = url_distribution;
    }

    public String getUrl_profit()
    {
        return url_profit;
    }

    public void setUrl_profit(String url_profit)
    {
        this.url_profit = url_profit;
    }

    public String getUrl_podcast_goods()
    {
        return url_podcast_goods;
    }

    public void setUrl_podcast_goods(String url_podcast_goods)
    {
        this.url_podcast_goods = url_podcast_goods;
    }

    public String getUrl_podcast_order()
    {
        return url_podcast_order;
    }

    public void setUrl_podcast_order(String url_podcast_order)
    {
        this.url_podcast_order = url_podcast_order;
    }

    public String getUrl_user_order()
    {
        return url_user_order;
    }

    public void setUrl_user_order(String url_user_order)
    {
        this.url_user_order = url_user_order;
    }

    public String getUrl_my_grades()
    {
        return url_my_grades;
    }

    public void setUrl_my_grades(String url_my_grades)
    {
        this.url_my_grades = url_my_grades;
    }
}
