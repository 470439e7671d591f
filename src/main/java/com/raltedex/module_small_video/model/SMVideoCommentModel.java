/*
 * Serializable comment record used for top-level comments and for replies alike. Replies reuse
 * this same type in child_comment_list and are paged through their own page_info. Most fields have
 * setters, so the UI can update a comment in place, for example after a like or after loading more
 * replies; to_comment_id and to_nick_name have only getters. collapse is local UI state, not
 * server data. isDigg turns the has_digg code into a boolean, and Sex maps gender to the string
 * codes held in sex.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import java.io.Serializable;
import java.util.List;

/**
 * 小视频的评论，一级评论带子评论列表和子评论分页
 */
public class SMVideoCommentModel implements Serializable
{
    private String comment_id;
    private String user_id;
    private String nick_name;
    private String head_image;
    private String sex;//1-男，2-女
    private String content;
    private List<SMVCommentAtUserModel> at_user_list;
    private String create_time;
    private String left_time;//距今的时间描述
    /**
     * to_comment_id and to_nick_name have no setters, so they keep whatever values deserialization
     * gave them.
     */
    private String to_comment_id;
    private String to_nick_name;
    /**
     * The like count is a string, so updating it after a like means parsing it and writing back a
     * new string.
     */
    private String digg_count;
    /**
     * A like state set here has no effect on digg_count; the two must be changed together.
     */
    private int has_digg;//1-已点赞
    /**
     * Kept apart from child_comment_list, so adding or removing replies does not change this count
     * unless it is set as well.
     */
    private int child_comment_count;
    private List<SMVideoCommentModel> child_comment_list;
    /**
     * Paging for this comment's replies, separate from the page info of the list response the
     * comment arrived in.
     */
    private PageModel page_info;//子评论的分页
    /**
     * Defaults to false, so every comment starts with its replies expanded until setCollapse(true)
     * is called.
     */
    private boolean collapse;//子评论是否收起（本地状态）

    public String getComment_id()
    {
        return comment_id;
    }

    public void setComment_id(String comment_id)
    {
        this.comment_id = comment_id;
    }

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

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public List<SMVCommentAtUserModel> getAt_user_list()
    {
        return at_user_list;
    }

    public void setAt_user_list(List<SMVCommentAtUserModel> at_user_list)
    {
        this.at_user_list = at_user_list;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public String getLeft_time()
    {
        return left_time;
    }

    public void setLeft_time(String left_time)
    {
        this.left_time = left_time;
    }

    public String getTo_comment_id()
    {
        return to_comment_id;
    }

    public String getTo_nick_name()
    {
        return to_nick_name;
    }

    public String getDigg_count()
    {
        return digg_count;
    }

    public void setDigg_count(String digg_count)
    {
        this.digg_count = digg_count;
    }

    public int getHas_digg()
    {
        return has_digg;
    }

    public void setHas_digg(int has_digg)
    {
        this.has_digg = has_digg;
    }

    public int getChild_comment_count()
    {
        return child_comment_count;
    }

    public void setChild_comment_count(int child_comment_count)
    {
        this.child_comment_count = child_comment_count;
    }

    public List<SMVideoCommentModel> getChild_comment_list()
    {
        return child_comment_list;
    }

    public void setChild_comment_list(List<SMVideoCommentModel> child_comment_list)
    {
        this.child_comment_list = child_comment_list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }

    public void setCollapse(boolean collapse)
    {
        this.collapse = collapse;
    }

    public boolean isDigg()
    {
        // Any value other than 1, including the default 0, counts as not liked.
        return has_digg == 1;
    }

    public boolean isCollapse()
    {
        return collapse;
    }

    /**
     * Compare getSex() with a comment's sex string; for example, Sex.FEMALE.getSex() returns "2"
     * and Sex.MALE.getSex() returns "1".
     */
    public enum Sex
    {
        MALE("1"),
        FEMALE("2");

        private final String mSex;

        Sex(String sex)
        {
            mSex = sex;
        }

        public String getSex()
        {
            return mSex;
        }
    }
}
