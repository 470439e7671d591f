// Stand-in for FUniqueMap of the unserved com.sd.lib collection library: implements the first commit's IUniqueMap.
package com.sd.lib.collection.map.impl;

import com.sd.lib.collection.map.IUniqueMap;

import java.util.HashMap;
import java.util.Map;

/**
 * key和value都唯一的Map：put一个已存在的value时，原来对应该value的key会被移除
 */
public class FUniqueMap<K, V> implements IUniqueMap<K, V>
{
    private final Map<K, V> mMap = new HashMap<>();
    private final Map<V, K> mMapValue = new HashMap<>();

    @Override
    public V put(K key, V value)
    {
        if (key == null || value == null)
            return null;

        final K oldKey = mMapValue.remove(value);
        if (oldKey != null)
            mMap.remove(oldKey);

        final V oldValue = mMap.put(key, value);
        if (oldValue != null)
            mMapValue.remove(oldValue);
        mMapValue.put(value, key);
        return oldValue;
    }

    @Override
    public V remove(Object key)
    {
        if (key == null)
            return null;
        final V value = mMap.remove(key);
        if (value != null)
            mMapValue.remove(value);
        return value;
    }

    @Override
    public V get(Object key)
    {
        return key == null ? null : mMap.get(key);
    }

    @Override
    public boolean containsKey(Object key)
    {
        return key != null && mMap.containsKey(key);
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
        mMapValue.clear();
    }

    @Override
    public Map<K, V> toMap()
    {
        return new HashMap<>(mMap);
    }

    @Override
    public K removeByValue(Object value)
    {
        if (value == null)
            return null;
        final K key = mMapValue.remove(value);
        if (key != null)
            mMap.remove(key);
        return key;
    }

    @Override
    public K getKeyByValue(Object value)
    {
        return value == null ? null : mMapValue.get(value);
    }
}
