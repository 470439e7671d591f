/*
 * Wraps a private, unsynchronized HashMap and ignores null keys and null values, so the map never
 * holds a null.
 */
package com.sd.lib.collection.map.impl;

import com.sd.lib.collection.map.IMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 该类使用非线程安全的容器
 *
 */
public class FHashMap<K, V> implements IMap<K, V>
{
    private final Map<K, V> mMap = new HashMap<>();

    @Override
    public V put(K key, V value)
    {
        // Rejected input returns null, which is the same result as inserting a new key.
        if (key == null || value == null)
            return null;

        return mMap.put(key, value);
    }

    @Override
    public V remove(Object key)
    {
        if (key == null)
            return null;

        return mMap.remove(key);
    }

    @Override
    public V get(Object key)
    {
        if (key == null)
            return null;

        return mMap.get(key);
    }

    @Override
    public boolean containsKey(Object key)
    {
        if (key == null)
            return false;

        return mMap.containsKey(key);
    }

    @Override
    public int size()
    {
        return mMap.size();
    }

    @Override
    public void clear()
    {
        mMap.clear();
    }

    @Override
    public Map<K, V> toMap()
    {
        // Returns a fresh copy, so changes to the result leave mMap unchanged.
        return new HashMap<>(mMap);
    }
}
