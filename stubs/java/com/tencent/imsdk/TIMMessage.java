package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK message (served only with native code and Tencent's cloud): a
 * list of elements and a status.
 */
public class TIMMessage
{
    private final List<TIMElem> mElements = new ArrayList<>();
    TIMMessageStatus mStatus = TIMMessageStatus.Sending;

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
}
