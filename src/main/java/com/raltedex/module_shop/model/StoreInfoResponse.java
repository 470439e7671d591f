package com.raltedex.module_shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 店铺信息，成功后进入主播的橱窗
 */
public class StoreInfoResponse extends BaseResponse
{
}
