package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 主播同意连麦后的结果
 */
public class Video_start_lianmaiResponse extends BaseResponse
{
}
