package com.raltedex.live.module.login.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 绑定或更换手机号的返回
 */
public class Settings_mobile_bindingResponse extends BaseResponse
{
}
