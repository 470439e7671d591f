package com.raltedex.live.module.msg.business;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.utils.IMUtils;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.stream.FStream;

/**
 * 消息的未读状态：分类消息、系统消息、私聊会话，任一有未读就通知UnreadStateCallback
 */
public class AppMsgBusiness
{
    private static AppMsgBusiness sInstance;

    private boolean mHasUnreadClassify;
    private boolean mHasUnreadSystem;

    private final UnreadStateCallback mCallback = new FStream.ProxyBuilder().build(UnreadStateCallback.class);

    private final FEventObserver<ERefreshIMUnread> mUnreadObserver = new FEventObserver<ERefreshIMUnread>()
    {
        @Override
        public void onEvent(ERefreshIMUnread event)
        {
            notifyUnreadState();
        }
    };

    private AppMsgBusiness()
    {
        mUnreadObserver.register();
    }

    public static synchronized AppMsgBusiness getInstance()
    {
        if (sInstance == null)
            sInstance = new AppMsgBusiness();
        return sInstance;
    }

    /**
     * 请求消息首页，更新未读状态
     */
    public void loadData()
    {
        MsgInterface.requestUserMessageHome(new AppRequestCallback<UserMessageHomeResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                    setMessageHome(getActModel());
            }
        });
    }

    /**
     * 用消息首页的数据更新分类和系统消息的未读状态
     */
    public void setMessageHome(UserMessageHomeResponse response)
    {
        mHasUnreadClassify = false;
        if (response.getClassify() != null)
        {
            for (ClassifyBean item : response.getClassify())
            {
                if (item.getHave_read() == 1)
                    mHasUnreadClassify = true;
            }
        }
        mHasUnreadSystem = response.getSystem_message() != null && response.getSystem_message().getHave_read() > 0;
        notifyUnreadState();
    }

    public UnreadStateModel getUnreadState()
    {
        final boolean hasUnreadConversation = IMUtils.getC2CTotalUnreadModel().getTotalUnreadNum() > 0;
        return new UnreadStateModel(mHasUnreadClassify, mHasUnreadSystem, hasUnreadConversation);
    }

    private void notifyUnreadState()
    {
        mCallback.bsHasUnread(getUnreadState().isHasUnread());
    }

    public interface UnreadStateCallback extends FStream
    {
        void bsHasUnread(boolean hasUnreadMsg);
    }
}
