/*
 * Adds paging and the moment itself to the shared lists and flags; info reuses every MomentsData
 * field and helper through InfoBean.
 */
package com.raltedex.live.module.moments.model;

/**
 * 动态详情（social/detail）的数据：动态信息、赞列表、分页的评论列表和操作权限
 */
public class MomentsDetailDataModel extends MomentsDetailBase
{
    /**
     * Kept as a plain int; this class has no paging logic of its own.
     */
    private int has_next;
    private InfoBean info;

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }

    public InfoBean getInfo()
    {
        return info;
    }

    public void setInfo(InfoBean info)
    {
        this.info = info;
    }

    /**
     * 动态信息，字段与列表里的一条动态相同
     */
    public static class InfoBean extends MomentsData
    {
    }
}
