/*
 * Response of a reward claim: the BaseResponse fields plus a nested MissionBean holding the
 * claimed task's updated counters and texts, which a caller can use to refresh that one row.
 * MissionBean has only getters, so its values can only come from parsing the response, never from
 * code.
 */
package com.raltedex.module_live_daily_tasks.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 领取任务奖励后，这个任务的最新状态
 */
public class DailyTasksAwardAcceptResponseModel extends BaseResponse
{
    /**
     * Stays null unless the response supplies a mission, so check it before reading.
     */
    private MissionBean mission;

    public MissionBean getMission()
    {
        return mission;
    }

    public void setMission(MissionBean mission)
    {
        this.mission = mission;
    }

    /**
     * 领奖后任务的最新状态，字段和{@link DailyTasksListModel}一致
     */
    public static class MissionBean
    {
        /**
         * MissionBean has no type, mission_id or icon, so a refreshed row has to keep those values
         * from the list item it replaces.
         */
        private int current;
        private int target;
        private int progress;
        private int money;
        private int time;
        private int max_times;
        private int left_times;
        private String title;
        private String desc;

        public int getCurrent()
        {
            return current;
        }

        public int getTarget()
        {
            return target;
        }

        public int getProgress()
        {
            return progress;
        }

        public int getMoney()
        {
            return money;
        }

        public int getTime()
        {
            return time;
        }

        public int getMax_times()
        {
            return max_times;
        }

        public int getLeft_times()
        {
            return left_times;
        }

        public String getTitle()
        {
            return title;
        }

        public String getDesc()
        {
            return desc;
        }
    }
}
