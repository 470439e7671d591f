package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 私密直播间里的好友（调用方只看请求结果）
 */
public class Video_private_room_friendsResponse extends BaseResponse
{
}
