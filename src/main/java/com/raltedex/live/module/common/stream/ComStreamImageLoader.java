package com.raltedex.live.module.common.stream;

import android.content.Context;
import android.widget.ImageView;

import com.sd.lib.stream.FStream;

/**
 * 图片加载，model可以是网络地址、本地路径或Uri
 */
public interface ComStreamImageLoader extends FStream
{
    ComStreamImageLoader DEFAULT = new ProxyBuilder().build(ComStreamImageLoader.class);

    void comLoadImageDefault(Context context, Object model, ImageView imageView);

    /**
     * 按头像的占位图加载
     */
    void comLoadImageHead(Context context, Object model, ImageView imageView);
}
