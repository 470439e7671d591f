package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 靓号列表接口返回
 */
public class LuckNumberResponse extends BaseResponse
{
    private List<LuckNumberModel> list;
    private int has_next;
    private UserLuckNumBean user_luck_num;

    public List<LuckNumberModel> getList()
    {
        return list;
    }

    public void setList(List<LuckNumberModel> list)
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

    public UserLuckNumBean getUser_luck_num()
    {
        return user_luck_num;
    }

    public void setUser_luck_num(UserLuckNumBean user_luck_num)
    {
        this.user_luck_num = user_luck_num;
    }

    /**
     * 当前用户的靓号
     */
    public static class UserLuckNumBean
    {
    }
}
