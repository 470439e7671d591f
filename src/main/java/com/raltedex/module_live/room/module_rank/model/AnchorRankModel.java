/*
 * Plain data holder for one entry of the anchor ranking, with one field and one getter/setter pair
 * per value. Rank and reward are kept as strings, and the live and followed flags are ints where 1
 * means yes.
 */
package com.raltedex.module_live.room.module_rank.model;

/**
 * 主播榜的一项
 */
public class AnchorRankModel
{
    private String user_id;
    private String nick_name;
    private String head_image;
    /**
     * Sex as a numeric code; its values are not interpreted in this class.
     */
    private int sex;
    private int user_level;
    /**
     * 名次
     */
    private String now_rank;
    /**
     * 奖励的票数
     */
    private String reward;
    /**
     * 1-正在直播
     */
    private int is_live;
    /**
     * 1-已关注
     */
    private int has_focus;

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    /**
     * Rank is returned as a string, so the caller has to parse it before sorting or comparing
     * numerically.
     */
    public String getNow_rank()
    {
        return now_rank;
    }

    public void setNow_rank(String now_rank)
    {
        this.now_rank = now_rank;
    }

    public String getReward()
    {
        return reward;
    }

    public void setReward(String reward)
    {
        this.reward = reward;
    }

    /**
     * Returns the raw flag; callers compare it with 1 rather than treating it as a boolean.
     */
    public int getIs_live()
    {
        return is_live;
    }

    public void setIs_live(int is_live)
    {
        this.is_live = is_live;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }
}
