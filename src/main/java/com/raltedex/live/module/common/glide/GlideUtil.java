/*
 * Static helpers that start a Glide request with the context from FContext.get() and apply this
 * package's option classes. The choices are default placeholders, head-image options without
 * animation, or center-cropped images with rounded corners. Each helper returns the builder
 * unapplied, and the caller chooses the target.
 */
package com.raltedex.live.module.common.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.context.FResUtil;

/**
 * 图片加载的入口，返回的RequestBuilder由调用方into到ImageView
 */
public class GlideUtil
{
    private GlideUtil()
    {
    }

    public static RequestBuilder<Drawable> load(Object model)
    {
        return Glide.with(FContext.get()).load(model).apply(new RequestOptionsDefault());
    }

    public static RequestBuilder<Drawable> loadHeadImage(Object model)
    {
        return Glide.with(FContext.get()).load(model).apply(new RequestOptionsHeadImage());
    }

    /**
     * 圆角图片，圆角5dp
     */
    public static RequestBuilder<Drawable> loadRadiusImage(Object model)
    {
        return loadRadiusImage(model, FResUtil.dp2px(5));
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角，单位px
     */
    public static RequestBuilder<Drawable> loadRadiusImage(Object model, int radius)
    {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image; the one-argument overload passes 5dp converted to px.
        return Glide.with(FContext.get()).load(model)
                .apply(new RequestOptionsDefault().transform(new CenterCrop(), new RoundedCorners(radius)));
    }
}
