/*
 * Goods pushed into a live room and embedded in purchase messages. Unlike the list row model, imgs
 * is a single string, which ShopGoodsBuySuccessDialog loads directly as the goods picture.
 */
package com.raltedex.module_shop.model;

/**
 * 直播间推送的商品，type为1时直接打开url，否则按goods_id请求地址
 */
public class ShopGoodsDetailModel
{
    private String goods_id;
    private int type;
    private String url;
    private String name;
    private String price;
    private String imgs;

    public String getGoods_id()
    {
        return goods_id;
    }

    public int getType()
    {
        return type;
    }

    public String getUrl()
    {
        return url;
    }

    public String getName()
    {
        return name;
    }

    public String getPrice()
    {
        return price;
    }

    public String getImgs()
    {
        return imgs;
    }
}
