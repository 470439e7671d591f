package com.raltedex.live.event;

/**
 * 创建直播成功
 */
public class ECreateLiveSuccess
{
}
