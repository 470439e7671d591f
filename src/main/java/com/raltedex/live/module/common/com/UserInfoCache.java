/*
 * Process-wide map from user id to UserModel, created lazily by getInstance and reachable only
 * through it. put and get lock the same instance, so calls from different threads don't interleave
 * on the map.
 */
package com.raltedex.live.module.common.com;

import com.raltedex.live.module.common.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 内存中按用户id缓存的用户信息
 */
public class UserInfoCache
{
    private static UserInfoCache sInstance;

    private final Map<String, UserModel> mMapUser = new HashMap<>();

    private UserInfoCache()
    {
    }

    public static synchronized UserInfoCache getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new UserInfoCache();
        }
        return sInstance;
    }

    public synchronized void put(String userId, UserModel user)
    {
        // A repeated userId replaces the earlier model, and no method here removes entries.
        mMapUser.put(userId, user);
    }

    public synchronized UserModel get(String userId)
    {
        return mMapUser.get(userId);
    }
}
