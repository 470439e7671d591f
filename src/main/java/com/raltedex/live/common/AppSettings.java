/*
 * Keeps the app's settings as one object in the FCache disk cache, looked up by its class. get()
 * loads it, or creates and stores the defaults on first use; setters only change the in-memory
 * copy until save() is called.
 */
package com.raltedex.live.common;

import com.sd.lib.cache.FCache;

public class AppSettings
{
    private boolean isBeautyEnable = true; //默认美颜开关

    private AppSettings()
    {
    }

    public static AppSettings get()
    {
        AppSettings settings = FCache.disk().cacheObject().get(AppSettings.class);
        if (settings == null)
        {
            settings = new AppSettings();
            // Stores the defaults right away so the next get() finds a cached object.
            settings.save();
        }
        return settings;
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }

    public boolean isBeautyEnable()
    {
        return isBeautyEnable;
    }

    public void setBeautyEnable(boolean beautyEnable)
    {
        isBeautyEnable = beautyEnable;
    }
}
