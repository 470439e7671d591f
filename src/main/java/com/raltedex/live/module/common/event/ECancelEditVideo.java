package com.raltedex.live.module.common.event;

/**
 * 取消编辑小视频
 */
public class ECancelEditVideo
{
}
