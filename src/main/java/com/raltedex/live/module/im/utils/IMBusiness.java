package com.raltedex.live.module.im.utils;

import android.text.TextUtils;

import com.raltedex.live.module.im.handler.IMJoinAppGroupHandler;
import com.raltedex.live.module.im.handler.IMLoginHandler;
import com.raltedex.live.module.im.handler.IMLogoutHandler;
import com.raltedex.live.module.im.stream.IMStreamInfoGetter;
import com.sd.lib.im.FIMManager;

/**
 * IM登录、登出、加群
 */
public class IMBusiness
{
    private IMBusiness()
    {
    }

    /**
     * 登录IM，正在登录或已登录同一用户时什么也不做
     */
    public static void login()
    {
        IMLoginHandler.getInstance().start();
    }

    /**
     * 停止登录并登出IM
     */
    public static void logout()
    {
        IMLoginHandler.getInstance().cancel();
        IMLogoutHandler.getInstance().start();
    }

    /**
     * 加入应用群
     */
    public static void joinAppGroup()
    {
        IMJoinAppGroupHandler.getInstance().start();
    }

    /**
     * 加入在线群，没有在线群时什么也不做
     */
    public static void joinOnlineGroup()
    {
        final String groupId = IMStreamInfoGetter.DEFAULT.imGetOnlineGroupId();
        if (TextUtils.isEmpty(groupId))
        {
            return;
        }
        FIMManager.getInstance().joinGroup(groupId, null);
    }
}
