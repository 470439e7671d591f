/*
 * Saves and loads a single DirtyWordsModel through FCache's disk cache with memory support turned
 * on. Put stores the model and get looks it up by its class, so each put replaces the stored copy.
 */
package com.raltedex.module_common.dao;

import com.raltedex.live.model.DirtyWordsModel;
import com.sd.lib.cache.FCache;

/**
 * 敏感词，保存在本地
 */
public class DirtyWordsModelDao
{
    /**
     * 插入或者更新
     */
    public static boolean insertOrUpdate(DirtyWordsModel model)
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .put(model);
    }

    /**
     * 查询
     */
    public static DirtyWordsModel query()
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .get(DirtyWordsModel.class);
    }
}
