/*
 * User settings kept as one object in FCache's disk object cache. get loads the saved object, or a
 * new one holding the field defaults, and the setters change only the instance they are called on.
 * save writes that instance back, so it must follow the setters for a change to be stored.
 */
package com.raltedex.live.module.common.config;

import com.sd.lib.cache.FCache;

/**
 * 本地保存的用户设置
 */
public class AppConfig
{
    /**
     * 小视频自动播放
     */
    private boolean autoPlay = true;
    /**
     * 非自动播放时，用户点了一次播放后本次继续播放
     */
    private boolean doPlay;

    private AppConfig()
    {
    }

    public static AppConfig get()
    {
        AppConfig config = FCache.disk().cacheObject().get(AppConfig.class);
        if (config == null)
        {
            config = new AppConfig();
        }
        return config;
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }

    public boolean isAutoPlay()
    {
        return autoPlay;
    }

    /**
     * Setters return this so calls chain, for example AppConfig.get().setAutoPlay(false).save().
     */
    public AppConfig setAutoPlay(boolean autoPlay)
    {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isDoPlay()
    {
        return doPlay;
    }

    public AppConfig setDoPlay(boolean doPlay)
    {
        this.doPlay = doPlay;
        return this;
    }
}
