package com.raltedex.live.module.im.utils;

import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.model.IMTotalUnreadModel;
import com.sd.lib.eventbus.FEventBus;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

/**
 * C2C会话未读数量
 */
public class IMUtils
{
    private IMUtils()
    {
    }

    /**
     * 返回和peer的C2C会话未读数量
     */
    public static long getC2CUnreadCount(String peer)
    {
        final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        return conversation == null ? 0 : conversation.getUnreadMessageNum();
    }

    /**
     * 把和peer的C2C会话全部设为已读
     */
    public static void setC2CReadMessage(String peer)
    {
        final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        if (conversation != null)
        {
            conversation.setReadMessage(null, null);
        }
    }

    /**
     * 返回所有C2C会话的未读总数
     */
    public static IMTotalUnreadModel getC2CTotalUnreadModel()
    {
        long total = 0;
        for (TIMConversation item : TIMManager.getInstance().getConversationList())
        {
            if (item.getType() == TIMConversationType.C2C)
            {
                total += item.getUnreadMessageNum();
            }
        }
        final IMTotalUnreadModel model = new IMTotalUnreadModel();
        model.setTotalUnreadNum(total);
        return model;
    }

    /**
     * 发送未读总数变化事件
     */
    public static void postIMUnreadEvent()
    {
        final ERefreshIMUnread event = new ERefreshIMUnread();
        event.model = getC2CTotalUnreadModel();
        FEventBus.getDefault().post(event);
    }
}
