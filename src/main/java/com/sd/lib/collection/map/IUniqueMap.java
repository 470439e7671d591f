/*
 * Extends IMap with lookup and removal by value, each returning the matching key.
 */
package com.sd.lib.collection.map;

/**
 * 唯一Map
 *
 */
public interface IUniqueMap<K, V> extends IMap<K, V>
{
    public K removeByValue(Object value);

    public K getKeyByValue(Object value);
}
