package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 选择图片，成功返回本地图片路径
 */
public interface ComStreamImageSelector extends FStream
{
    ComStreamImageSelector DEFAULT = new ProxyBuilder().build(ComStreamImageSelector.class);

    /**
     * 让用户选择拍照或相册
     */
    void comSelectImage(Activity activity, FCommonCallback<String> callback);

    void comSelectImageAlbum(Activity activity, FCommonCallback<String> callback);

    void comSelectImageCamera(Activity activity, FCommonCallback<String> callback);
}
