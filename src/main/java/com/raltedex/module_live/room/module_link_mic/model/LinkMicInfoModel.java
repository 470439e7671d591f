/*
 * Holds a room's link-mic state: the list of connected users and the host's accelerated pull
 * address. Helpers count the list and look up users in it, and a null list behaves like an empty
 * one in each helper.
 */
package com.raltedex.module_live.room.module_link_mic.model;

import java.util.List;

/**
 * 直播间的连麦信息，来自im数据消息（data_type为1）
 */
public class LinkMicInfoModel
{
    private List<LinkMicItem> list_lianmai;
    /**
     * 主播的加速拉流地址，连麦观众用来看主播
     */
    private String play_rtmp_acc;

    public List<LinkMicItem> getList_lianmai()
    {
        return list_lianmai;
    }

    public void setList_lianmai(List<LinkMicItem> list_lianmai)
    {
        this.list_lianmai = list_lianmai;
    }

    public String getPlay_rtmp_acc()
    {
        return play_rtmp_acc;
    }

    public void setPlay_rtmp_acc(String play_rtmp_acc)
    {
        this.play_rtmp_acc = play_rtmp_acc;
    }

    /**
     * 连麦的人数
     */
    public int getLinkMicCount()
    {
        return list_lianmai == null ? 0 : list_lianmai.size();
    }

    /**
     * 连麦列表里是否有这个用户
     */
    public boolean containsUser(String userId)
    {
        if (list_lianmai != null)
        {
            for (LinkMicItem item : list_lianmai)
            {
                // Items with a null user id are skipped, and a null userId never matches any item.
                if (item.getUser_id() != null && item.getUser_id().equals(userId))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 当前登录用户是否在连麦列表里
     */
    public boolean isLocalUserLinkMic()
    {
        if (list_lianmai != null)
        {
            for (LinkMicItem item : list_lianmai)
            {
                // Delegates to LinkMicItem, which compares against the logged-in user id at the
                // moment of the call.
                if (item.isLocalUserLinkMic())
                {
                    return true;
                }
            }
        }
        return false;
    }
}
