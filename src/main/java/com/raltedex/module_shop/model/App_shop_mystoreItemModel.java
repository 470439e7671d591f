/*
 * A row in the goods-list dialogs, filled from server JSON. id is what the push button sends, url
 * is opened when the row is clicked, and only the first imgs entry is displayed.
 */
package com.raltedex.module_shop.model;

import java.util.List;

/**
 * 主播可推送或已推送的商品，type为1时是平台商品(直接打开url)
 */
public class App_shop_mystoreItemModel
{
    private String id;
    private String goods_id;
    private int type;
    private String name;
    private String description;
    /**
     * Kept as text and shown unchanged after a currency sign.
     */
    private String price;
    private List<String> imgs;
    private String url;

    public String getId()
    {
        return id;
    }

    public String getGoods_id()
    {
        return goods_id;
    }

    public int getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPrice()
    {
        return price;
    }

    public List<String> getImgs()
    {
        return imgs;
    }

    public String getUrl()
    {
        return url;
    }
}
