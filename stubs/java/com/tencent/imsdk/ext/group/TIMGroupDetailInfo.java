package com.tencent.imsdk.ext.group;

/**
 * Stand-in for the Tencent IM SDK group details (served only with native code and Tencent's
 * cloud).
 */
public class TIMGroupDetailInfo
{
    private final String mGroupId;
    private final String mGroupIntroduction;

    public TIMGroupDetailInfo(String groupId, String groupIntroduction)
    {
        mGroupId = groupId;
        mGroupIntroduction = groupIntroduction;
    }

    public String getGroupIntroduction()
    {
        return mGroupIntroduction;
    }
}
