/*
 * Response for a list of followed users that adds three UserModel lists and a has_next paging flag
 * to the base response fields.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 关注的用户列表接口返回
 */
public class UserFollowModel extends BaseResponse
{
    private List<UserModel> list;
    /**
     * mutual_list and at_list are stored apart from list; nothing here merges or deduplicates the
     * three.
     */
    private List<UserModel> mutual_list;
    private List<UserModel> at_list;
    /**
     * Raw int; nothing here turns it into a boolean.
     */
    private int has_next;

    public List<UserModel> getList()
    {
        return list;
    }

    public void setList(List<UserModel> list)
    {
        this.list = list;
    }

    public List<UserModel> getMutual_list()
    {
        return mutual_list;
    }

    public void setMutual_list(List<UserModel> mutual_list)
    {
        this.mutual_list = mutual_list;
    }

    public List<UserModel> getAt_list()
    {
        return at_list;
    }

    public void setAt_list(List<UserModel> at_list)
    {
        this.at_list = at_list;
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
