package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK message (served only with native code and Tencent's cloud): a
 * list of elements, a status, its time in seconds, and once sent or received its conversation and
 * sender. A message made here is the logged-in user's own.
 */
public class TIMMessage
{
    private final List<TIMElem> mElements = new ArrayList<>();
    TIMMessageStatus mStatus = TIMMessageStatus.Sending;
    TIMConversation mConversation;
    long mTimestamp = System.currentTimeMillis() / 1000;
    boolean mIsSelf = true;

    public int addElement(TIMElem elem)
    {
        if (elem == null)
        {
            return 1;
        }
        mElements.add(elem);
        return 0;
    }

    public int getElementCount()
    {
        return mElements.size();
    }

    public TIMElem getElement(int index)
    {
        return mElements.get(index);
    }

    public TIMMessageStatus status()
    {
        return mStatus;
    }

    public TIMConversation getConversation()
    {
        return mConversation;
    }

    public long timestamp()
    {
        return mTimestamp;
    }

    public boolean isSelf()
    {
        return mIsSelf;
    }

    /**
     * Removes the message from its conversation; false if it is in none.
     */
    public boolean remove()
    {
        if (mConversation == null || !mConversation.removeMessage(this))
        {
            return false;
        }
        mStatus = TIMMessageStatus.HasDeleted;
        return true;
    }
}
