package com.raltedex.module_common.event;

/**
 * 登录已失效
 */
public class EUnLogin
{
}
