/*
 * Viewer list state: the watch count, the users and a time value. parseData is meant to run after
 * the fields are filled, and it tidies them so that the list is never null and the count is never
 * below the list size.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间观众列表，进房间时从房间信息里来，之后由im消息（data_type为0）刷新
 */
public class LiveViewerListModel
{
    private int watch_number;
    private List<UserModel> list;
    /**
     * 列表生成的时间，用来丢弃比已显示的列表旧的消息
     */
    private long time;

    public int getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(int watch_number)
    {
        this.watch_number = watch_number;
    }

    public List<UserModel> getList()
    {
        return list;
    }

    public void setList(List<UserModel> list)
    {
        this.list = list;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    /**
     * 整理解析出来的数据：去掉空项，人数不能少于列表里的人数
     */
    public void parseData()
    {
        // A new list is built rather than removing items in place, so the source list is left as
        // it was.
        final List<UserModel> listNew = new ArrayList<>();
        if (list != null)
        {
            for (UserModel item : list)
            {
                if (item != null)
                {
                    listNew.add(item);
                }
            }
        }
        // A null list becomes an empty list, so callers can iterate without checking for null.
        list = listNew;
        // For example, watch_number 3 with 5 non-null users becomes 5, while a count of 10 with 5
        // users stays 10.
        if (watch_number < list.size())
        {
            watch_number = list.size();
        }
    }
}
