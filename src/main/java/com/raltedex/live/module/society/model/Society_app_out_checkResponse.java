package com.raltedex.live.module.society.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 会长审核退出申请（society_app/out_check）的返回
 */
public class Society_app_out_checkResponse extends BaseResponse
{
}
