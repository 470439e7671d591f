/*
 * Response for the user's standing in one anchor's fan club. It is split into MyFansBean for the
 * current rank and intimacy, NextRankBean for the rank that follows, and a list of TaskListBean
 * upgrade tasks. The outer class has setters, but the nested beans expose only getters, so nothing
 * here can change their values after they are built. Any of the three parts may be null when the
 * response leaves it out.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 我在主播粉丝团里的等级、下一级和升级任务
 */
public class FansMyLevelModel extends BaseResponse
{
    private MyFansBean my_fans;
    private NextRankBean next_rank;
    /**
     * May be null or empty when the response carries no upgrade tasks.
     */
    private List<TaskListBean> task_list;

    public MyFansBean getMy_fans()
    {
        return my_fans;
    }

    public void setMy_fans(MyFansBean my_fans)
    {
        this.my_fans = my_fans;
    }

    public NextRankBean getNext_rank()
    {
        return next_rank;
    }

    public void setNext_rank(NextRankBean next_rank)
    {
        this.next_rank = next_rank;
    }

    public List<TaskListBean> getTask_list()
    {
        return task_list;
    }

    public void setTask_list(List<TaskListBean> task_list)
    {
        this.task_list = task_list;
    }

    public static class MyFansBean
    {
        /**
         * 粉丝等级
         */
        private String rank;
        private String fans_name;
        /**
         * 已解锁的特权数
         */
        private String my_power_count;
        /**
         * 当前亲密度
         */
        private int intimacy;
        /**
         * 距离下一级还差的亲密度
         */
        private int go_next_rank_intimacy;
        /**
         * 1-已是最高等级
         */
        private int is_max_rank;

        /**
         * Text, like the rank in FansLightModel, so a numeric comparison needs parsing first.
         */
        public String getRank()
        {
            return rank;
        }

        public String getFans_name()
        {
            return fans_name;
        }

        public String getMy_power_count()
        {
            return my_power_count;
        }

        public int getIntimacy()
        {
            return intimacy;
        }

        /**
         * Example: with an intimacy of 80 and 20 still needed, the next rank is reached at 100.
         * When getIs_max_rank() returns 1 there is no next rank, so this number means nothing
         * then.
         */
        public int getGo_next_rank_intimacy()
        {
            return go_next_rank_intimacy;
        }

        /**
         * Only 1 is described as the top rank; 0 is the default when the field is absent.
         */
        public int getIs_max_rank()
        {
            return is_max_rank;
        }
    }

    public static class NextRankBean
    {
        private String rank;

        /**
         * Carries only the next rank's text; the amount still needed to reach it comes from
         * go_next_rank_intimacy in MyFansBean.
         */
        public String getRank()
        {
            return rank;
        }
    }

    /**
     * 升级任务
     */
    public static class TaskListBean
    {
        private String icon;
        private String title;
        private String sub_title;
        private String right_title;
        /**
         * 大于0-今天已经加过亲密度
         */
        private int add_intimacy;
        /**
         * 任务类型，决定点击后去送礼物还是看直播
         */
        private String type;

        public String getIcon()
        {
            return icon;
        }

        public String getTitle()
        {
            return title;
        }

        public String getSub_title()
        {
            return sub_title;
        }

        public String getRight_title()
        {
            return right_title;
        }

        /**
         * The default 0 and negative values both read as intimacy not yet added today.
         */
        public int getAdd_intimacy()
        {
            return add_intimacy;
        }

        public String getType()
        {
            return type;
        }
    }
}
