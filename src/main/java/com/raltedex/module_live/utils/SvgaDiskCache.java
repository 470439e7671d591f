/*
 * Singleton disk cache that stores copies of files under string keys. Each key is hashed with MD5
 * to name a DiskLruCache entry. The cache directory svga_cache is opened lazily under the app
 * cache dir, with a 200MB limit and one file per entry. put copies a source file into a new entry,
 * and get returns the cached file. Both methods run under the instance lock, which also guards the
 * lazy open.
 */
package com.raltedex.module_live.utils;

import android.text.TextUtils;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.raltedex.live.module.log.SvgaLogger;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FIOUtil;
import com.sd.lib.utils.encrypt.FMD5Util;

import java.io.File;
import java.io.IOException;

public class SvgaDiskCache
{
    public static final String CACHE_DIR = "svga_cache";
    /**
     * 最大缓存空间
     */
    private static final long MAX_CACHE_BYTES = 200 * 1024 * 1024;

    private static SvgaDiskCache sInstance;
    private DiskLruCache mDiskLruCache;

    /**
     * Created lazily under the class lock; the outer check lets calls after creation skip the
     * lock.
     */
    public static SvgaDiskCache getInstance()
    {
        if (sInstance == null)
        {
            synchronized (SvgaDiskCache.class)
            {
                if (sInstance == null)
                {
                    sInstance = new SvgaDiskCache();
                }
            }
        }
        return sInstance;
    }

    private SvgaDiskCache()
    {
    }

    /**
     * Opens the cache with app version 1 and one value per entry, so each entry's file is always
     * at index 0. If opening throws, the failure is logged and null is returned, and because the
     * field stays null the next call tries to open again.
     */
    private synchronized DiskLruCache getDiskLruCache()
    {
        if (mDiskLruCache == null)
        {
            final File cacheDir = FFileUtil.getCacheDir(CACHE_DIR, FContext.get());
            try
            {
                mDiskLruCache = DiskLruCache.open(cacheDir, 1, 1, MAX_CACHE_BYTES);
            } catch (IOException e)
            {
                e.printStackTrace();
                FLogger.get(SvgaLogger.class).severe(SvgaDiskCache.class.getSimpleName() + " create DiskLruCache error", e);
            }
        }
        return mDiskLruCache;
    }

    public boolean put(String key, File file)
    {
        // put, get and getDiskLruCache all lock this instance; the nested call re-enters the same
        // lock.
        synchronized (this)
        {
            final DiskLruCache cache = getDiskLruCache();
            if (cache == null)
            {
                return false;
            }

            // Logged before the arguments are checked, so rejected calls also leave a record.
            FLogger.get(SvgaLogger.class).info(SvgaDiskCache.class.getSimpleName() + " put start" +
                    new FLogBuilder().pair("key", key)
                            .pair("file", file)
                            .pair("fileExists", file == null ? false : file.exists())
            );

            if (TextUtils.isEmpty(key))
            {
                return false;
            }
            if (file == null || !file.exists())
            {
                return false;
            }

            try
            {
                // The MD5 hash maps any given key to the same entry name every time; get must hash
                // the same way to find the entry.
                final String cacheKey = FMD5Util.MD5(key);
                // An existing entry counts as success and is not overwritten, so putting a
                // duplicate key does no copying.
                if (cache.get(cacheKey) != null)
                {
                    FLogger.get(SvgaLogger.class).info(SvgaDiskCache.class.getSimpleName() + " put success already saved" + new FLogBuilder().pair("key", key));
                    return true;
                }

                final DiskLruCache.Editor editor = cache.edit(cacheKey);
                try
                {
                    // The source is copied into the editor's pending file; it only becomes the
                    // entry's readable file once commit runs.
                    final boolean copySuccess = FIOUtil.copyFile(file, editor.getFile(0));
                    if (!copySuccess)
                    {
                        FLogger.get(SvgaLogger.class).severe(SvgaDiskCache.class.getSimpleName() + " put error copy file failed" + new FLogBuilder().pair("key", key));
                        return false;
                    }

                    editor.commit();
                    FLogger.get(SvgaLogger.class).info(SvgaDiskCache.class.getSimpleName() + " put success" + new FLogBuilder().pair("key", key));
                } finally
                {
                    // Discards the pending file whenever commit was not reached, for example after
                    // a failed copy or an exception, so no partial entry is left behind; after a
                    // commit this call has no effect.
                    editor.abortUnlessCommitted();
                }
                return true;
            } catch (IOException e)
            {
                e.printStackTrace();
                FLogger.get(SvgaLogger.class).severe(SvgaDiskCache.class.getSimpleName() + " put error" + new FLogBuilder().pair("key", key), e);
            }

            return false;
        }
    }

    /**
     * Returns the entry's file inside the cache directory rather than a copy, so it can be evicted
     * later when a put pushes the cache past its size limit.
     */
    public synchronized File get(String key)
    {
        final DiskLruCache cache = getDiskLruCache();
        if (cache == null)
        {
            return null;
        }
        if (TextUtils.isEmpty(key))
        {
            return null;
        }
        try
        {
            final String cacheKey = FMD5Util.MD5(key);
            final DiskLruCache.Value value = cache.get(cacheKey);
            if (value != null)
            {
                return value.getFile(0);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            FLogger.get(SvgaLogger.class).severe(SvgaDiskCache.class.getSimpleName() + " get error" + new FLogBuilder().pair("key", key), e);
        }
        return null;
    }
}
