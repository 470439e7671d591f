package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK conversation (served only with native code and Tencent's cloud).
 * In process it keeps the messages put into it, oldest first, and how many of them have been read;
 * callbacks run on the main thread.
 */
public class TIMConversation
{
    private final TIMConversationType mType;
    private final String mPeer;
    private final List<TIMMessage> mMessages = new ArrayList<>();
    /** Messages before this index are read. */
    private int mReadIndex;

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
     * Keeps the message in this conversation and answers it as sent; a one-to-one message is filed for the
     * peer too.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback)
    {
        synchronized (this)
        {
            msg.mStatus = TIMMessageStatus.SendSucc;
            msg.mConversation = this;
            msg.mIsSelf = true;
            msg.mTimestamp = System.currentTimeMillis() / 1000;
            mMessages.add(msg);
        }
        final String sender = TIMManager.getInstance().getLoginUser();
        if (mType == TIMConversationType.C2C && !sender.isEmpty() && !mPeer.equals(sender))
        {
            // the cloud hands the addressee his own copy
            final TIMMessage copy = new TIMMessage();
            for (int i = 0; i < msg.getElementCount(); i++)
            {
                copy.addElement(msg.getElement(i));
            }
            TIMManager.getInstance().deliver(mPeer, mType, sender, sender, copy);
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

    /**
     * Number of messages from others after the last read one.
     */
    public synchronized long getUnreadMessageNum()
    {
        long count = 0;
        for (int i = mReadIndex; i < mMessages.size(); i++)
        {
            if (!mMessages.get(i).mIsSelf)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Marks messages read up to lastRead, or all of them when lastRead is null.
     */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callback)
    {
        synchronized (this)
        {
            mReadIndex = lastRead == null ? mMessages.size() : Math.max(mReadIndex, mMessages.indexOf(lastRead) + 1);
        }
        if (callback != null)
        {
            TIMManager.post(new Runnable()
            {
                @Override
                public void run()
                {
                    callback.onSuccess();
                }
            });
        }
    }

    /**
     * Keeps a message that arrived (the owner's own when self), unread.
     */
    synchronized void addReceived(TIMMessage msg, boolean self)
    {
        msg.mStatus = TIMMessageStatus.SendSucc;
        msg.mConversation = this;
        msg.mIsSelf = self;
        msg.mTimestamp = System.currentTimeMillis() / 1000;
        mMessages.add(msg);
    }

    synchronized boolean removeMessage(TIMMessage msg)
    {
        final int index = mMessages.indexOf(msg);
        if (index < 0)
        {
            return false;
        }
        mMessages.remove(index);
        if (index < mReadIndex)
        {
            mReadIndex--;
        }
        return true;
    }
}
