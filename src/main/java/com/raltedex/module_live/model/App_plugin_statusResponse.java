/*
 * Response with a single int flag, exposed through a getter and a setter.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 插件是否可以开启
 */
public class App_plugin_statusResponse extends BaseResponse
{
    /**
     * 1-可以开启
     */
    private int is_enable;

    public int getIs_enable()
    {
        return is_enable;
    }

    public void setIs_enable(int is_enable)
    {
        this.is_enable = is_enable;
    }
}
