/*
 * One daily-task row from the list response: the identifiers sent when claiming, the display texts
 * and icon, and counters for completion and for claims left today. It is a plain bean with one
 * getter and setter per field and no checks, so values are kept exactly as they were parsed or
 * set.
 */
package com.raltedex.module_live_daily_tasks.model;

/**
 * 每日任务的一项
 */
public class DailyTasksListModel
{
    /**
     * 任务类型，领奖时上传
     */
    private int type;
    /**
     * 任务id，主播领奖时上传
     */
    private int mission_id;
    /**
     * title and desc are display text, and MissionBean carries them again after a claim.
     */
    private String title;
    private String desc;
    private String icon;
    /**
     * 已完成的次数
     */
    private int current;
    /**
     * 需要完成的次数
     */
    private int target;
    /**
     * 完成进度[0-100]
     */
    private int progress;
    /**
     * 奖励的钻石数
     */
    private int money;
    /**
     * 任务需要的时长，单位分钟
     */
    private int time;
    /**
     * 每天最多领奖次数
     */
    private int max_times;
    /**
     * 今天还能领奖的次数
     */
    private int left_times;

    /**
     * type is sent by both claim requests, while mission_id is sent only by the host claim.
     */
    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getMission_id()
    {
        return mission_id;
    }

    public void setMission_id(int mission_id)
    {
        this.mission_id = mission_id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public int getCurrent()
    {
        return current;
    }

    public void setCurrent(int current)
    {
        this.current = current;
    }

    public int getTarget()
    {
        return target;
    }

    public void setTarget(int target)
    {
        this.target = target;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public int getMoney()
    {
        return money;
    }

    public void setMoney(int money)
    {
        this.money = money;
    }

    public int getTime()
    {
        return time;
    }

    public void setTime(int time)
    {
        this.time = time;
    }

    /**
     * max_times and left_times are separate ints, and nothing here keeps left_times within
     * 0..max_times.
     */
    public int getMax_times()
    {
        return max_times;
    }

    public void setMax_times(int max_times)
    {
        this.max_times = max_times;
    }

    public int getLeft_times()
    {
        return left_times;
    }

    /**
     * Setters store values unchecked, so a progress outside 0-100 is kept as given.
     */
    public void setLeft_times(int left_times)
    {
        this.left_times = left_times;
    }
}
