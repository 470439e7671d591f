/*
 * Response with a user list and a has_next int for paging. Both come from parsing, through setters
 * or reflection.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 可邀请进私密直播间的好友（调用方只看请求结果）
 */
public class User_friendsResponse extends BaseResponse
{

    private List<UserModel> list;
    /**
     * Kept as the raw int from the response; no check here turns it into a boolean.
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

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
