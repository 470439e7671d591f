/*
 * Holds the host's end-of-live summary as a BaseResponse subclass: audience count, votes received
 * and whether the replay may be deleted. Each field has a plain getter and setter.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 主播结束直播后的汇总
 */
public class Video_end_videoResponse extends BaseResponse
{
    /**
     * 观看人数
     */
    private int watch_number;
    /**
     * 本场收到的票数
     */
    private long vote_number;
    /**
     * 1-可以删除回放
     */
    private int has_delvideo;

    public int getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(int watch_number)
    {
        this.watch_number = watch_number;
    }

    /**
     * The vote total is a long, so totals above the int range still fit.
     */
    public long getVote_number()
    {
        return vote_number;
    }

    public void setVote_number(long vote_number)
    {
        this.vote_number = vote_number;
    }

    public int getHas_delvideo()
    {
        return has_delvideo;
    }

    public void setHas_delvideo(int has_delvideo)
    {
        this.has_delvideo = has_delvideo;
    }
}
