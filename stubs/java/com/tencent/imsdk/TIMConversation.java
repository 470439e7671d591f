package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK conversation (served only with native code and Tencent's cloud).
 * In process it keeps the messages put into it, oldest first; callbacks run on the main thread.
 */
public class TIMConversation
{
    private final TIMConversationType mType;
    private final String mPeer;
    private final List<TIMMessage> mMessages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer)
    {
        mType = type;
        mPeer = peer;
    }

    public TIMConversationType getType()
    {
        return mType;
    }

    public String getPeer()
    {
        return mPeer;
    }

    /**
     * Keeps the message in this conversation and answers it as sent.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback)
    {
        synchronized (this)
        {
            msg.mStatus = TIMMessageStatus.SendSucc;
            mMessages.add(msg);
        }
        if (callback != null)
        {
            TIMManager.post(new Runnable()
            {
                @Override
                public void run()
                {
                    callback.onSuccess(msg);
                }
            });
        }
    }

    /**
     * Answers up to count messages older than lastMsg (the newest when lastMsg is null), newest
     * first.
     */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callback)
    {
        final List<TIMMessage> list = new ArrayList<>();
        synchronized (this)
        {
            int end = lastMsg == null ? mMessages.size() : mMessages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && list.size() < count; i--)
            {
                list.add(mMessages.get(i));
            }
        }
        if (callback != null)
        {
            TIMManager.post(new Runnable()
            {
                @Override
                public void run()
                {
                    callback.onSuccess(list);
                }
            });
        }
    }
}
