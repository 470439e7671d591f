package com.raltedex.live.module.im.event;

import com.raltedex.live.module.im.model.IMTotalUnreadModel;

/**
 * IM未读数量变化
 */
public class ERefreshIMUnread
{
    public IMTotalUnreadModel model;
}
