package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 平台商品推送返回
 */
public class App_shop_goodsActModel extends BaseResponse
{
}
