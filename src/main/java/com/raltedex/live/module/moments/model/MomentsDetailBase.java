/*
 * Holds the parts shared by a moment in a list and by a moment's detail: who digged it, its
 * comments and the flags that say which actions to show. MomentsData and MomentsDetailDataModel
 * both extend it. Its fields have no defaults, so both lists are null until set.
 */
package com.raltedex.live.module.moments.model;

import java.util.List;

/**
 * 动态和动态详情共有的部分：赞列表、评论列表和操作权限
 */
public class MomentsDetailBase
{
    /**
     * The element type is nested in MomentsData, so this class and MomentsData depend on each
     * other.
     */
    private List<MomentsData.MomentsDiggInfo> digg_list;
    /**
     * Read through the plain getter this may be null; MomentsData.getCommentList supplies an empty
     * list instead.
     */
    private List<MomentsCommentModel> comment_list;
    /** 0不显示举报,1显示举报 */
    private int is_show_weibo_report;
    /**
     * Each of these is an int flag that reads 0 when never set.
     */
    private int is_show_user_report;
    private int is_show_user_black;
    private int is_show_top;
    /** 0无权限,1有权限发红包，订阅，打赏 */
    private int is_show_deal_weibo;

    public List<MomentsData.MomentsDiggInfo> getDigg_list()
    {
        return digg_list;
    }

    public void setDigg_list(List<MomentsData.MomentsDiggInfo> digg_list)
    {
        this.digg_list = digg_list;
    }

    public List<MomentsCommentModel> getComment_list()
    {
        return comment_list;
    }

    public void setComment_list(List<MomentsCommentModel> comment_list)
    {
        this.comment_list = comment_list;
    }

    public int getIs_show_weibo_report()
    {
        return is_show_weibo_report;
    }

    public void setIs_show_weibo_report(int is_show_weibo_report)
    {
        this.is_show_weibo_report = is_show_weibo_report;
    }

    public int getIs_show_user_report()
    {
        return is_show_user_report;
    }

    public void setIs_show_user_report(int is_show_user_report)
    {
        this.is_show_user_report = is_show_user_report;
    }

    public int getIs_show_user_black()
    {
        return is_show_user_black;
    }

    public void setIs_show_user_black(int is_show_user_black)
    {
        this.is_show_user_black = is_show_user_black;
    }

    public int getIs_show_top()
    {
        return is_show_top;
    }

    public void setIs_show_top(int is_show_top)
    {
        this.is_show_top = is_show_top;
    }

    public int getIs_show_deal_weibo()
    {
        return is_show_deal_weibo;
    }

    public void setIs_show_deal_weibo(int is_show_deal_weibo)
    {
        this.is_show_deal_weibo = is_show_deal_weibo;
    }
}
