package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 商品分类
 */
public class StoreGoodsCategoryModel extends BaseResponse
{
}
