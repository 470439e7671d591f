/*
 * Serializable goods entry in a store window listing. StoreSellActModel holds a list of these, and
 * RecommendItemModel extends the class without adding fields.
 */
package com.raltedex.module_shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * 橱窗中的商品
 */
public class SellItemModel implements Serializable
{
    private String id;
    private String name;
    private String description;
    /**
     * The price stays as the server's string, so the client never parses or rounds it.
     */
    private String price;
    private List<String> imgs;
    private String had_seen;
    private String url;
    private int is_podcast;

    public String getId()
    {
        return id;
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

    public String getHad_seen()
    {
        return had_seen;
    }

    public String getUrl()
    {
        return url;
    }

    public int getIs_podcast()
    {
        return is_podcast;
    }
}
