/*
 * Data holder for one ranking reward record; every field, including the rank, is a String and is
 * shown as given.
 */
package com.raltedex.live.model;

/**
 * 排行奖励记录
 */
public class RewardRecordModel
{
    private String reward;
    private String create_time;
    private String period;
    /**
     * now_rank is text, so sorting by it compares characters; for example "10" sorts before "9".
     */
    private String now_rank;

    public String getReward()
    {
        return reward;
    }

    public void setReward(String reward)
    {
        this.reward = reward;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public String getPeriod()
    {
        return period;
    }

    public void setPeriod(String period)
    {
        this.period = period;
    }

    public String getNow_rank()
    {
        return now_rank;
    }

    public void setNow_rank(String now_rank)
    {
        this.now_rank = now_rank;
    }
}
