package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 推送商品返回
 */
public class App_shop_push_goodsActModel extends BaseResponse {

}
