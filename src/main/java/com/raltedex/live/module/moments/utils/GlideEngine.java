package com.raltedex.live.module.moments.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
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
    public void loadImage(Context context, String url, ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback)
    {
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE)
        {
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>()
            {
                @Override
                public void onLoadStarted(Drawable placeholder)
                {
                    super.onLoadStarted(placeholder);
                    if (callback != null)
                        callback.onShowLoading();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable)
                {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null)
                        callback.onHideLoading();
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                {
                    if (callback != null)
                        callback.onHideLoading();
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                }
            });
            return;
        }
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
