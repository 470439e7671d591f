package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 图片裁剪接口
 */
public interface ComStreamImageClipper extends FStream {

    /**
     * Proxy for the registered clipper. The callback gets a String result. The second overload
     * also takes the crop ratio as aspectX and aspectY.
     */
    ComStreamImageClipper DEFAULT = new ProxyBuilder().build(ComStreamImageClipper.class);

    /**
     * 裁剪图片
     *
     * @param activity
     * @param path
     * @param callback
     */
    void comClipImage(Activity activity, String path, FCommonCallback<String> callback);

    /**
     * 裁剪图片
     *
     * @param activity
     * @param path
     * @param callback
     */
    void comClipImage(Activity activity, String path, float aspectX, float aspectY, FCommonCallback<String> callback);
}
