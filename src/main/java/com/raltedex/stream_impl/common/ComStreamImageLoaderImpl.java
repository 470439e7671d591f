/*
 * Implements the common image-loading stream with Glide, using one of two option sets: default
 * images or head images. Both load the given model into the given ImageView.
 */
package com.raltedex.stream_impl.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.sd.lib.stream.FStream;

/**
 * 用Glide加载图片
 */
public class ComStreamImageLoaderImpl implements ComStreamImageLoader
{
    @Override
    public void comLoadImageDefault(Context context, Object model, ImageView imageView)
    {
        // Glide.with(context) ties the request to that context's lifecycle, and the default option
        // set is applied.
        Glide.with(context).load(model).apply(new RequestOptionsDefault()).into(imageView);
    }

    @Override
    public void comLoadImageHead(Context context, Object model, ImageView imageView)
    {
        // Same path as the default loader, but with the head-image option set.
        Glide.with(context).load(model).apply(new RequestOptionsHeadImage()).into(imageView);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
