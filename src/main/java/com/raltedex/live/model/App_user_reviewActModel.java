/*
 * One page of a user's replay items with a total count and a has_next flag for paging.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 用户回播列表接口返回
 */
public class App_user_reviewActModel extends BaseResponse
{
    private List<ItemApp_user_reviewModel> list;
    private int count;
    /**
     * Int flag for whether another page exists; this class does not interpret its values.
     */
    private int has_next;

    public List<ItemApp_user_reviewModel> getList()
    {
        return list;
    }

    public void setList(List<ItemApp_user_reviewModel> list)
    {
        this.list = list;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
