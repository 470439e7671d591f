// Stand-in for CacheConfig of the unserved com.sd.lib cache library: written from the app's calls.
package com.sd.lib.cache;

import android.content.Context;

import java.io.File;

/**
 * 缓存配置：对象转换器和磁盘缓存目录(应用files目录下)
 */
public class CacheConfig
{
    private static CacheConfig sConfig;

    final Cache.ObjectConverter mObjectConverter;
    final File mDiskDir;

    private CacheConfig(Builder builder, Context context)
    {
        mObjectConverter = builder.mObjectConverter;
        mDiskDir = new File(context.getApplicationContext().getFilesDir(), "f_disk_cache");
    }

    public static synchronized void init(CacheConfig config)
    {
        if (config == null)
            throw new NullPointerException("config is null");
        sConfig = config;
        // a new process: the memory cache of the one before is gone
        FCache.clearMemory();
    }

    static synchronized CacheConfig get()
    {
        if (sConfig == null)
            throw new IllegalStateException("CacheConfig.init() has not been called");
        return sConfig;
    }

    public static class Builder
    {
        private Cache.ObjectConverter mObjectConverter;

        public Builder setObjectConverter(Cache.ObjectConverter converter)
        {
            mObjectConverter = converter;
            return this;
        }

        public CacheConfig build(Context context)
        {
            return new CacheConfig(this, context);
        }
    }
}
