package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 点赞小视频的结果
 */
public class SMVideoDiggActModel extends BaseResponse
{
}
