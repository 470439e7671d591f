package com.raltedex.live.module.society.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 会长踢出成员（society_app/member_del）的返回
 */
public class Society_app_member_delResponse extends BaseResponse
{
}
