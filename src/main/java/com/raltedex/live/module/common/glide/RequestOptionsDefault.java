/*
 * Glide RequestOptions whose constructor sets the same ColorDrawable for placeholder and error, so
 * a failed load looks the same as one still loading.
 */
package com.raltedex.live.module.common.glide;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * 默认的图片加载选项：加载中和失败时显示浅灰色
 */
public class RequestOptionsDefault extends RequestOptions
{
    public RequestOptionsDefault()
    {
        placeholder(new ColorDrawable(0xFFEEEEEE));
        error(new ColorDrawable(0xFFEEEEEE));
    }
}
