package com.raltedex.module_small_video.event;

/**
 * 从小视频进入的用户主页退出
 */
public class SMVUserHomeExitEvent
{
}
