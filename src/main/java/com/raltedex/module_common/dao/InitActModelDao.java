/*
 * Saves and loads a single InitActModel through FCache's disk cache with memory support turned on.
 * Put stores the model and get looks it up by its class, so each put replaces the stored copy.
 */
package com.raltedex.module_common.dao;

import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.cache.FCache;

/**
 * 初始化接口返回的数据，保存在本地
 */
public class InitActModelDao
{
    /**
     * 插入或者更新
     */
    public static boolean insertOrUpdate(InitActModel model)
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .put(model);
    }

    /**
     * 查询
     */
    public static InitActModel query()
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .get(InitActModel.class);
    }
}
