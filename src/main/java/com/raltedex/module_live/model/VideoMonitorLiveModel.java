/*
 * Holds the paid-live settings that come back with the host's heartbeat, as five int fields with
 * plain getter and setter pairs. Nothing is checked or converted, so each value is returned
 * exactly as set, and any field never set reads as 0.
 */
package com.raltedex.module_live.model;

/**
 * 主播心跳返回的付费直播信息
 */
public class VideoMonitorLiveModel
{
    /**
     * 1-允许开启付费直播
     */
    private int allow_live_pay;
    /**
     * 1-允许提档（按时付费）
     */
    private int allow_mention;
    /**
     * 付费价格
     */
    private int live_fee;
    /**
     * 0-按时付费，1-按场付费
     */
    private int live_pay_type;
    /**
     * 付费观看人数
     */
    private int live_viewer;

    public int getAllow_live_pay()
    {
        return allow_live_pay;
    }

    public void setAllow_live_pay(int allow_live_pay)
    {
        this.allow_live_pay = allow_live_pay;
    }

    public int getAllow_mention()
    {
        return allow_mention;
    }

    public void setAllow_mention(int allow_mention)
    {
        this.allow_mention = allow_mention;
    }

    public int getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(int live_fee)
    {
        this.live_fee = live_fee;
    }

    public int getLive_pay_type()
    {
        return live_pay_type;
    }

    /**
     * Any int is stored as given. Only 0 and 1 have a meaning in the field note, and no other
     * value is rejected.
     */
    public void setLive_pay_type(int live_pay_type)
    {
        this.live_pay_type = live_pay_type;
    }

    public int getLive_viewer()
    {
        return live_viewer;
    }

    public void setLive_viewer(int live_viewer)
    {
        this.live_viewer = live_viewer;
    }
}
