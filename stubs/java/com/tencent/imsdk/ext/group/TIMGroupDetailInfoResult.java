package com.tencent.imsdk.ext.group;

/**
 * Stand-in for the Tencent IM SDK group info result (served only with native code and Tencent's
 * cloud): the details of one group.
 */
public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo
{
    public TIMGroupDetailInfoResult(String groupId, String groupIntroduction)
    {
        super(groupId, groupIntroduction);
    }
}
