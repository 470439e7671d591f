package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 打开推荐商品选择页面
 */
public interface ComStreamStoreRecommendLauncher extends FStream
{
    ComStreamStoreRecommendLauncher DEFAULT = new ProxyBuilder().build(ComStreamStoreRecommendLauncher.class);

    void comOpenStoreRecommend(Activity activity, Callback callback);

    interface Callback
    {
        /**
         * @param type 是否主播推荐商品
         */
        void result(String goodsId, String goodsName, int type);
    }
}
