package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

public interface ComStreamPageLauncher extends FStream
{
    /**
     * Proxy for the registered launcher; each call needs an Activity to open the target page from.
     */
    ComStreamPageLauncher DEFAULT = new ProxyBuilder().build(ComStreamPageLauncher.class);

    /**
     * 打开个人用户主页
     *
     * @param activity
     * @param userId
     */
    void comOpenUserDetails(Activity activity, String userId);

    /**
     * 打开页面
     *
     * @param activity
     * @param url
     */
    void comOpenUrl(Activity activity, String url, String title);

    /**
     * 打开用户的个人收益页面
     *
     * @param activity
     */
    void comOpenUserProfit(Activity activity);
}
