/*
 * Adds dontAnimate on top of the default options, keeping their placeholder and error drawables.
 */
package com.raltedex.live.module.common.glide;

/**
 * 头像的加载选项：不做渐显动画，圆形ImageView直接显示
 */
public class RequestOptionsHeadImage extends RequestOptionsDefault
{
    public RequestOptionsHeadImage()
    {
        dontAnimate();
    }
}
