package com.raltedex.live.module.society.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 会长审核加入申请（society_app/join_check）的返回
 */
public class Society_app_join_checkResponse extends BaseResponse
{
}
