package com.raltedex.live.module.im.model;

/**
 * C2C未读消息总数
 */
public class IMTotalUnreadModel
{
    private long totalUnreadNum;

    public long getTotalUnreadNum()
    {
        return totalUnreadNum;
    }

    public void setTotalUnreadNum(long totalUnreadNum)
    {
        this.totalUnreadNum = totalUnreadNum;
    }
}
