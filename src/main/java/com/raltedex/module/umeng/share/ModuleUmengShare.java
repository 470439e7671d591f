/*
 * Initializes Umeng sharing by calling UMShareAPI.get with the given context.
 */
package com.raltedex.module.umeng.share;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * 友盟分享模块，要在UMConfigure.init之后初始化
 */
public class ModuleUmengShare
{
    private ModuleUmengShare()
    {
    }

    public static void init(Context context)
    {
        UMShareAPI.get(context);
    }
}
