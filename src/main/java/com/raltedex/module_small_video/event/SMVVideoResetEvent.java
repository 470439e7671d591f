package com.raltedex.module_small_video.event;

/**
 * 重新绑定当前小视频的数据
 */
public class SMVVideoResetEvent
{
}
