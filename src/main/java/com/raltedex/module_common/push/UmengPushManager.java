/*
 * Static-only class whose init() takes the Application but does no work, and whose constructor is
 * private.
 */
package com.raltedex.module_common.push;

import android.app.Application;

/**
 * 友盟推送。推送SDK不在本工程里，不注册推送
 */
public class UmengPushManager
{
    private UmengPushManager()
    {
    }

    public static void init(Application application)
    {
    }
}
