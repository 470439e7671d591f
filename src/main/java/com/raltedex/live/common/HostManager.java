/*
 * Supplies the server address through a lazily created singleton, letting a system property
 * override the built-in default.
 */
package com.raltedex.live.common;

import com.raltedex.live.BuildConfig;

/**
 * 服务端地址：默认为BuildConfig.SERVER_URL，设置了系统属性app.server.url时用它
 */
public class HostManager
{
    /**
     * 系统属性的名称，启动和测试时指向本地的服务端
     */
    public static final String KEY_SERVER_URL = "app.server.url";

    private static HostManager sInstance;

    private HostManager()
    {
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized HostManager getInstance()
    {
        if (sInstance == null)
            sInstance = new HostManager();
        return sInstance;
    }

    /**
     * 接口地址
     */
    public String getServerUrl()
    {
        // The property is read on every call, so changing it at runtime affects later calls.
        return System.getProperty(KEY_SERVER_URL, BuildConfig.SERVER_URL);
    }
}
