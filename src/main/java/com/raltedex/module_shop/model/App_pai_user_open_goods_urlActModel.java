/*
 * Response holding the goods detail address that the open_goods_url request returns.
 */
package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 商品详情页地址
 */
public class App_pai_user_open_goods_urlActModel extends BaseResponse
{
    private String url;

    public String getUrl()
    {
        return url;
    }
}
