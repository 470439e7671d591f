/*
 * Plain holder for one comment on a moment, with only getters and setters and no logic or
 * defaults. MomentsData keeps these in the comment list it inherits, and its addComment appends to
 * that list.
 */
package com.raltedex.live.module.moments.model;

/**
 * 动态的一条评论，to_*是被回复的人
 */
public class MomentsCommentModel
{
    private String comment_id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * Kept as a String, so it holds the time text as given rather than a number to compute with.
     */
    private String left_time;
    /**
     * to_user_id and to_nick_name stay null when never set, so code that shows them should allow
     * for null.
     */
    private String to_user_id;
    private String to_nick_name;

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

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getLeft_time()
    {
        return left_time;
    }

    public void setLeft_time(String left_time)
    {
        this.left_time = left_time;
    }

    public String getTo_user_id()
    {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id)
    {
        this.to_user_id = to_user_id;
    }

    public String getTo_nick_name()
    {
        return to_nick_name;
    }

    public void setTo_nick_name(String to_nick_name)
    {
        this.to_nick_name = to_nick_name;
    }
}
