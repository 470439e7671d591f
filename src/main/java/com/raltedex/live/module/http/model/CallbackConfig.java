package com.raltedex.live.module.http.model;

/**
 * 请求回调的配置，决定收到返回后如何处理
 */
public class CallbackConfig
{
    /**
     * 是否提示服务端返回的error信息
     */
    public boolean showResponseMsg = true;
    /**
     * 是否检查返回的登录状态，失效时退出登录
     */
    public boolean checkResponseLoginState = true;
}
