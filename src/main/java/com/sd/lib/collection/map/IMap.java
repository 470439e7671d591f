/*
 * Declares basic key-value operations, plus toMap for getting the contents as a java.util.Map.
 */
package com.sd.lib.collection.map;

import java.util.Map;

/**
 * Map
 *
 */
public interface IMap<K, V>
{
    public V put(K key, V value);

    public V remove(Object key);

    public V get(Object key);

    public boolean containsKey(Object key);

    public int size();

    public void clear();

    public Map<K, V> toMap();
}
