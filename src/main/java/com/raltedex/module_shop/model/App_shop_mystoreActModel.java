/*
 * One page of goods rows with its paging info. ShopGoodsDialog reads list and page_info and treats
 * a null page_info as having no next page.
 */
package com.raltedex.module_shop.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 主播的商品列表，已推送商品时还带购物车地址和数量
 */
public class App_shop_mystoreActModel extends BaseResponse
{
    private List<App_shop_mystoreItemModel> list;
    /**
     * hasNextPage on this object decides whether a footer pull can load more.
     */
    private PageModel page_info;
    private String shopping_cart_url;
    private int shopping_cart_num;

    public List<App_shop_mystoreItemModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public String getShopping_cart_url()
    {
        return shopping_cart_url;
    }

    public int getShopping_cart_num()
    {
        return shopping_cart_num;
    }
}
