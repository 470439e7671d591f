package com.raltedex.live.module.common.event;

/**
 * 初始化接口重试成功
 */
public class ERetryInitSuccess
{
}
