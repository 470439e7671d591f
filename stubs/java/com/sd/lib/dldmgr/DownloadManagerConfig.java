package com.sd.lib.dldmgr;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the support library's DownloadManagerConfig: the context and download directory
 * of FDownloadManager.
 */
public class DownloadManagerConfig
{
    private static DownloadManagerConfig sConfig;

    private final boolean mIsDebug;
    private final File mDownloadDirectory;

    private DownloadManagerConfig(Builder builder, Context context)
    {
        mIsDebug = builder.mIsDebug;
        File dir = context.getExternalCacheDir();
        if (dir == null)
        {
            dir = context.getCacheDir();
        }
        mDownloadDirectory = new File(dir, "fdownload");
    }

    public static synchronized void init(DownloadManagerConfig config)
    {
        sConfig = config;
    }

    public static synchronized DownloadManagerConfig get()
    {
        if (sConfig == null)
        {
            throw new IllegalStateException("DownloadManagerConfig.init() has not been called");
        }
        return sConfig;
    }

    public boolean isDebug()
    {
        return mIsDebug;
    }

    public File getDownloadDirectory()
    {
        return mDownloadDirectory;
    }

    public static class Builder
    {
        private boolean mIsDebug;

        public Builder setDebug(boolean debug)
        {
            mIsDebug = debug;
            return this;
        }

        public DownloadManagerConfig build(Context context)
        {
            return new DownloadManagerConfig(this, context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }
}
