// Stand-in for FCache of the unserved com.sd.lib cache library: written from the app's calls.
package com.sd.lib.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存，文件保存在{@link CacheConfig}的目录下，可以同时缓存到内存
 */
public class FCache
{
    private static final String PREFIX_OBJECT = "object_";
    private static final String PREFIX_STRING = "string_";
    private static final Map<String, Object> MEMORY = new HashMap<>();

    private final File mDir;
    private boolean mMemorySupport;

    private FCache(File dir)
    {
        mDir = dir;
    }

    /**
     * 默认的磁盘缓存
     */
    public static FCache disk()
    {
        return new FCache(CacheConfig.get().mDiskDir);
    }

    /**
     * 设置是否同时缓存到内存
     */
    public FCache setMemorySupport(boolean support)
    {
        mMemorySupport = support;
        return this;
    }

    public Cache.ObjectCache cacheObject()
    {
        return mObjectCache;
    }

    public Cache.StringCache cacheString()
    {
        return mStringCache;
    }

    private final Cache.ObjectCache mObjectCache = new Cache.ObjectCache()
    {
        @Override
        public boolean put(Object value)
        {
            if (value == null)
                return false;
            final Cache.ObjectConverter converter = getConverter();
            final String key = PREFIX_OBJECT + value.getClass().getName();
            final boolean result = write(key, converter.objectToByte(value));
            if (result && mMemorySupport)
                putMemory(key, value);
            else
                removeMemory(key);
            return result;
        }

        @Override
        public <T> T get(Class<T> clazz)
        {
            final String key = PREFIX_OBJECT + clazz.getName();
            if (mMemorySupport)
            {
                final Object value = getMemory(key);
                if (clazz.isInstance(value))
                    return clazz.cast(value);
            }
            final byte[] bytes = read(key);
            if (bytes == null)
                return null;
            final T value = getConverter().byteToObject(bytes, clazz);
            if (value != null && mMemorySupport)
                putMemory(key, value);
            return value;
        }

        @Override
        public boolean remove(Class<?> clazz)
        {
            final String key = PREFIX_OBJECT + clazz.getName();
            removeMemory(key);
            return delete(key);
        }
    };

    private final Cache.StringCache mStringCache = new Cache.StringCache()
    {
        @Override
        public boolean put(String key, String value)
        {
            if (key == null || value == null)
                return false;
            final String realKey = PREFIX_STRING + key;
            final boolean result = write(realKey, value.getBytes(StandardCharsets.UTF_8));
            if (result && mMemorySupport)
                putMemory(realKey, value);
            else
                removeMemory(realKey);
            return result;
        }

        @Override
        public String get(String key)
        {
            if (key == null)
                return null;
            final String realKey = PREFIX_STRING + key;
            if (mMemorySupport)
            {
                final Object value = getMemory(realKey);
                if (value instanceof String)
                    return (String) value;
            }
            final byte[] bytes = read(realKey);
            return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public boolean contains(String key)
        {
            return key != null && getFile(PREFIX_STRING + key).exists();
        }

        @Override
        public boolean remove(String key)
        {
            if (key == null)
                return false;
            removeMemory(PREFIX_STRING + key);
            return delete(PREFIX_STRING + key);
        }
    };

    private static Cache.ObjectConverter getConverter()
    {
        final Cache.ObjectConverter converter = CacheConfig.get().mObjectConverter;
        if (converter == null)
            throw new IllegalStateException("ObjectConverter is not set in CacheConfig");
        return converter;
    }

    private File getFile(String key)
    {
        return new File(mDir, md5(key));
    }

    private synchronized boolean write(String key, byte[] bytes)
    {
        if (bytes == null)
            return false;
        if (!mDir.exists() && !mDir.mkdirs())
            return false;
        final File file = getFile(key);
        final File temp = new File(mDir, file.getName() + ".tmp");
        try (OutputStream outputStream = new FileOutputStream(temp))
        {
            outputStream.write(bytes);
        } catch (IOException e)
        {
            temp.delete();
            return false;
        }
        if (file.exists() && !file.delete())
        {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }

    private synchronized byte[] read(String key)
    {
        final File file = getFile(key);
        if (!file.exists())
            return null;
        try
        {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e)
        {
            return null;
        }
    }

    private synchronized boolean delete(String key)
    {
        final File file = getFile(key);
        return !file.exists() || file.delete();
    }

    private static void putMemory(String key, Object value)
    {
        synchronized (MEMORY)
        {
            MEMORY.put(key, value);
        }
    }

    static void clearMemory()
    {
        synchronized (MEMORY)
        {
            MEMORY.clear();
        }
    }

    private static Object getMemory(String key)
    {
        synchronized (MEMORY)
        {
            return MEMORY.get(key);
        }
    }

    private static void removeMemory(String key)
    {
        synchronized (MEMORY)
        {
            MEMORY.remove(key);
        }
    }

    private static String md5(String value)
    {
        try
        {
            final byte[] bytes = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            final StringBuilder builder = new StringBuilder();
            for (byte item : bytes)
            {
                builder.append(String.format("%02x", item & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }
}
