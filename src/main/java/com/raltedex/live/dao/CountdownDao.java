/*
 * Persists a login send-mobile-verify response through the FCache disk cache and reads it back by
 * its class, with memory support enabled on both paths; insertOrUpdate returns the boolean result
 * of put.
 */
package com.raltedex.live.dao;

import com.raltedex.live.module.login.model.Login_send_mobile_verifyResponse;
import com.sd.lib.cache.FCache;

public class CountdownDao
{
    /**
     * 插入或者更新
     */
    public static boolean insertOrUpdate(Login_send_mobile_verifyResponse response)
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .put(response);
    }


    /**
     * 查询
     */
    public static Login_send_mobile_verifyResponse query()
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .get(Login_send_mobile_verifyResponse.class);
    }
}
