/*
 * PK progress data: the remaining seconds plus one entry per anchor. Two lookups split that list
 * by user id into the given anchor and the opponent.
 */
package com.raltedex.module_live_pk.model;

import android.text.TextUtils;

import java.util.List;

/**
 * PK进行中的数据，time为剩余秒数，list为双方主播的数据
 */
public class PKDuringData
{
    private long time;
    private List<PKDuringUserData> list;

    public long getTime()
    {
        return time;
    }

    public List<PKDuringUserData> getList()
    {
        return list;
    }

    /**
     * 指定主播(一般是当前直播间的主播)的数据
     */
    public PKDuringUserData getMyData(String userId)
    {
        if (list != null)
        {
            for (PKDuringUserData item : list)
            {
                // TextUtils.equals treats two nulls as equal, so a null userId matches an entry
                // whose user_id is null. Returns null when nothing matches or the list is null.
                if (TextUtils.equals(userId, item.getUser_id()))
                {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 指定主播的对手的数据
     */
    public PKDuringUserData getOtherData(String userId)
    {
        if (list != null)
        {
            for (PKDuringUserData item : list)
            {
                // Returns the first entry whose user_id differs, which is the opponent in a
                // two-entry list. If userId matches no entry, the first entry is returned.
                if (!TextUtils.equals(userId, item.getUser_id()))
                {
                    return item;
                }
            }
        }
        return null;
    }
}
