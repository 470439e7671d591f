// Stand-in for the Cache interfaces of the unserved com.sd.lib cache library: written from the app's calls.
package com.sd.lib.cache;

/**
 * 缓存接口
 */
public interface Cache
{
    /**
     * 对象缓存，以对象的类为key
     */
    interface ObjectCache
    {
        boolean put(Object value);

        <T> T get(Class<T> clazz);

        boolean remove(Class<?> clazz);
    }

    /**
     * 字符串缓存
     */
    interface StringCache
    {
        boolean put(String key, String value);

        String get(String key);

        boolean contains(String key);

        boolean remove(String key);
    }

    /**
     * 对象和字节的转换器，在{@link CacheConfig.Builder#setObjectConverter(ObjectConverter)}中设置
     */
    interface ObjectConverter
    {
        byte[] objectToByte(Object object);

        <T> T byteToObject(byte[] bytes, Class<T> clazz);
    }
}
