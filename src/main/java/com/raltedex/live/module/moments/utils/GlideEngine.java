package com.raltedex.live.module.moments.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器用Glide加载图片
 */
public class GlideEngine implements ImageEngine
{
    private static GlideEngine sInstance;

    public static synchronized GlideEngine createGlideEngine()
    {
        if (sInstance == null)
            sInstance = new GlideEngine();
        return sInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView)
    {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback)
    {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView)
    {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView)
    {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
