// Stand-in for FBitmapLruCache of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap内存缓存，最大为可用内存的1/8
 */
public class FBitmapLruCache
{
    private static FBitmapLruCache sInstance;

    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8))
    {
        @Override
        protected int sizeOf(String key, Bitmap value)
        {
            return value.getByteCount();
        }
    };

    public static synchronized FBitmapLruCache getInstance()
    {
        if (sInstance == null)
            sInstance = new FBitmapLruCache();
        return sInstance;
    }

    public Bitmap get(String key)
    {
        return key == null ? null : mCache.get(key);
    }

    public void put(String key, Bitmap bitmap)
    {
        if (key != null && bitmap != null)
            mCache.put(key, bitmap);
    }
}
