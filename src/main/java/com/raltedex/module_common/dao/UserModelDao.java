/*
 * Keeps the one signed-in user in a disk cache with a memory layer, and looks it up and removes it
 * by the UserModel class, so a missing entry means nobody is signed in. Every read helper calls
 * query() again instead of holding a copy. Every write goes through insertOrUpdate(), which posts
 * EUpdateUserInfo after a successful put, and also posts EUpdateUserDiamonds when the stored
 * diamond balance changed. updateCoins() and updateLevelUp() read the cached user, change one
 * field and save it back through insertOrUpdate().
 */
package com.raltedex.module_common.dao;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.event.EUpdateUserDiamonds;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.cache.FCache;
import com.sd.lib.eventbus.FEventBus;

/**
 * 当前登录的用户，保存在本地；没有保存用户表示未登录
 */
public class UserModelDao
{
    /**
     * 插入或者更新，成功后通知用户信息和钻石余额的变化
     */
    public static boolean insertOrUpdate(UserModel model)
    {
        // The old copy must be read before put() overwrites it; read afterwards, it would hold the
        // new value and the diamond comparison below could never see a change.
        final UserModel old = query();
        final boolean result = FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .put(model);
        if (result)
        {
            FEventBus.getDefault().post(new EUpdateUserInfo(model));
            // There is no diamond event on the first insert, because old is null then. Example: a
            // stored balance of 100 and a new one of 80 posts EUpdateUserDiamonds(100, 80); equal
            // balances post nothing.
            if (old != null && old.getDiamonds() != model.getDiamonds())
                FEventBus.getDefault().post(new EUpdateUserDiamonds(old.getDiamonds(), model.getDiamonds()));
        }
        return result;
    }

    /**
     * 查询
     */
    public static UserModel query()
    {
        return FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .get(UserModel.class);
    }

    /**
     * 删除
     */
    public static void delete()
    {
        FCache.disk()
                .setMemorySupport(true)
                .cacheObject()
                .remove(UserModel.class);
    }

    /**
     * 当前用户id，未登录返回null
     */
    public static String getUserId()
    {
        final UserModel user = query();
        return user == null ? null : user.getUser_id();
    }

    /**
     * 钻石余额是否足够支付
     */
    public static boolean canDiamondsPay(long diamonds)
    {
        final UserModel user = query();
        // With no stored user this returns false, even for a price of 0. Example: 50 stored and a
        // price of 50 gives true, while a price of 51 gives false.
        return user != null && user.getDiamonds() >= diamonds;
    }

    /**
     * 游戏用的币：开启游戏币时为游戏币，否则为钻石
     */
    public static long getGameCurrency()
    {
        final UserModel user = query();
        if (user == null)
            return 0;
        return AppRuntimeWorker.isUseGameCurrency() ? user.getCoin() : user.getDiamonds();
    }

    /**
     * 更新游戏币
     */
    public static void updateCoins(long coins)
    {
        final UserModel user = query();
        if (user == null)
            return;
        user.setCoin(coins);
        // Saving here posts EUpdateUserInfo; diamonds are untouched, so no diamond event follows.
        insertOrUpdate(user);
    }

    /**
     * 收到的消息发送者是自己并且等级升高时，更新本地等级
     */
    public static void updateLevelUp(UserModel sender)
    {
        if (sender == null)
            return;
        final UserModel user = query();
        // Only the signed-in user's own record is changed, and the level below only ever moves up,
        // so a message carrying an equal or lower level leaves it as it is.
        if (user == null || !user.getUser_id().equals(sender.getUser_id()))
            return;
        if (sender.getUser_level() > user.getUser_level())
        {
            user.setUser_level(sender.getUser_level());
            insertOrUpdate(user);
        }
    }
}
