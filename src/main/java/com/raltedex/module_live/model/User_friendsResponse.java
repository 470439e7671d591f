package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 可邀请进私密直播间的好友（调用方只看请求结果）
 */
public class User_friendsResponse extends BaseResponse
{
}
