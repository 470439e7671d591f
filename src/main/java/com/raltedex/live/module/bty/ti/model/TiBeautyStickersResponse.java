package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * TODO
 */
public class TiBeautyStickersResponse extends BaseResponse
{
}
