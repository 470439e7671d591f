package com.sd.lib.http.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the support library's HttpDataHolder: an ordered key/value holder for request
 * params whose put returns the holder, so puts can be chained.
 */
public class HttpDataHolder<K, V>
{
    private final Map<K, V> mData = new LinkedHashMap<>();

    public HttpDataHolder<K, V> put(K key, V value)
    {
        mData.put(key, value);
        return this;
    }

    public V get(K key)
    {
        return mData.get(key);
    }

    /**
     * The backing map, in put order.
     */
    public Map<K, V> toMap()
    {
        return mData;
    }

    @Override
    public String toString()
    {
        return mData.toString();
    }
}
