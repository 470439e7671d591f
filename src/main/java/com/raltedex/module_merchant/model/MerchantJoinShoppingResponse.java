/*
 * Add-to-cart response that adds the cart item count to the base response fields.
 */
package com.raltedex.module_merchant.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 加入购物车返回，带购物车里的商品数量
 */
public class MerchantJoinShoppingResponse extends BaseResponse
{
    private int shopping_cart_num;

    public int getShopping_cart_num()
    {
        return shopping_cart_num;
    }
}
