/*
 * Static helper that marks a user as special when is_vip equals 1 or luck_num is above 0; a null
 * user counts as not special.
 */
package com.raltedex.module_live.utils;

import com.raltedex.live.module.common.model.UserModel;

/**
 * 直播间模块的工具方法
 */
public class ModuleLiveUtils
{
    /**
     * 是否特殊用户（vip或者有靓号），这类用户进房间时单独显示进场动画
     *
     * @param user
     * @return
     */
    public static boolean isProUser(UserModel user)
    {
        if (user == null)
        {
            return false;
        }
        return user.getIs_vip() == 1 || user.getLuck_num() > 0;
    }
}
