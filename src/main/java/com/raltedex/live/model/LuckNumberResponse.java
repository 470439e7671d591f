/*
 * Response for the lucky number list. It carries a page of numbers and a has_next paging flag. It
 * also holds the current user's own number in the nested UserLuckNumBean, which carries the
 * renewal options.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 靓号列表接口返回
 */
public class LuckNumberResponse extends BaseResponse
{
    private List<LuckNumberModel> list;
    /**
     * Kept as a raw int; nothing here converts it to a boolean.
     */
    private int has_next;
    /**
     * May be null when the reply carries no user number, since nothing sets a default.
     */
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
     * 当前用户的靓号：expire_time到期时间，open_time可续费的时长和价格，desc续费提示
     */
    public static class UserLuckNumBean
    {
        private String luck_num;
        /**
         * expire_time is a String, so it is displayed as given and not parsed into a date here.
         */
        private String expire_time;
        private String desc;
        /**
         * A list of LuckNumberRenewModel entries that may be null or empty, since no default list
         * is created.
         */
        private List<LuckNumberRenewModel> open_time;

        public String getLuck_num()
        {
            return luck_num;
        }

        public void setLuck_num(String luck_num)
        {
            this.luck_num = luck_num;
        }

        public String getExpire_time()
        {
            return expire_time;
        }

        public void setExpire_time(String expire_time)
        {
            this.expire_time = expire_time;
        }

        public String getDesc()
        {
            return desc;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }

        public List<LuckNumberRenewModel> getOpen_time()
        {
            return open_time;
        }

        public void setOpen_time(List<LuckNumberRenewModel> open_time)
        {
            this.open_time = open_time;
        }
    }
}
