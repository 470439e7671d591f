/*
 * Serializable product record: name, image URL, price text and target URL. The price is a string
 * and has no setter, as with every field here.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

/**
 * 小视频推荐的商品
 */
public class SMVideoCommodityModel implements Serializable
{
    private String commodity_name;
    private String commodity_image;
    private String commodity_price;
    private String commodity_url;

    public String getCommodity_name()
    {
        return commodity_name;
    }

    public String getCommodity_image()
    {
        return commodity_image;
    }

    public String getCommodity_price()
    {
        return commodity_price;
    }

    public String getCommodity_url()
    {
        return commodity_url;
    }
}
