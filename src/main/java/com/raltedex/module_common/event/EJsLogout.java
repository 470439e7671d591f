package com.raltedex.module_common.event;

/**
 * 网页要求退出登录
 */
public class EJsLogout
{
}
