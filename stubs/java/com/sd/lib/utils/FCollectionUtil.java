// Stand-in for FCollectionUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class FCollectionUtil
{
    private FCollectionUtil()
    {
    }

    public static boolean isEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isIndexLegal(List<?> list, int index)
    {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * 返回index位置的元素，index不合法返回null
     */
    public static <T> T get(List<T> list, int index)
    {
        return isIndexLegal(list, index) ? list.get(index) : null;
    }
}
