package com.raltedex.live.module.imsdk.common;

import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgState;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

import java.nio.charset.Charset;

/**
 * 一条TIM消息：数据是自定义元素里的json，会话、状态、时间来自TIM消息
 */
public class AppTIMMsgParser extends FIMMsgParser<TIMMessage>
{
    @Override
    protected String getDataJson(TIMMessage sdkMsg)
    {
        final AppTIMMessageWrapper wrapper = new AppTIMMessageWrapper(sdkMsg);
        if (wrapper.mTIMCustomElem == null || wrapper.mTIMCustomElem.getData() == null)
        {
            return null;
        }
        return new String(wrapper.mTIMCustomElem.getData(), Charset.forName("UTF-8"));
    }

    @Override
    public FIMConversation getConversation()
    {
        final TIMConversation conversation = getSDKMsg().getConversation();
        return new FIMConversation()
        {
            @Override
            public String getPeer()
            {
                return conversation.getPeer();
            }

            @Override
            public FIMConversationType getType()
            {
                return conversation.getType() == TIMConversationType.Group ? FIMConversationType.Group : FIMConversationType.C2C;
            }

            @Override
            public long getUnreadMessageNum()
            {
                return conversation.getUnreadMessageNum();
            }
        };
    }

    @Override
    public FIMMsgState getState()
    {
        final TIMMessageStatus status = getSDKMsg().status();
        if (status == TIMMessageStatus.SendSucc)
        {
            return FIMMsgState.SendSuccess;
        } else if (status == TIMMessageStatus.SendFail)
        {
            return FIMMsgState.SendFail;
        }
        return FIMMsgState.Sending;
    }

    /**
     * TIM的时间单位是秒，这里返回毫秒
     */
    @Override
    public long getTimestamp()
    {
        return getSDKMsg().timestamp() * 1000;
    }

    @Override
    public boolean isSelf()
    {
        return getSDKMsg().isSelf();
    }

    @Override
    public void remove()
    {
        getSDKMsg().remove();
    }
}
