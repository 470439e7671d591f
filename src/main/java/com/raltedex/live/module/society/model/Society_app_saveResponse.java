package com.raltedex.live.module.society.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 修改公会资料（society_app/save）的返回
 */
public class Society_app_saveResponse extends BaseResponse
{
}
