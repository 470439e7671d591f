/*
 * Data holder for a streamer recommended on the home page, carrying the user id, avatar image,
 * nickname and fan count through plain getters and setters with no checks.
 */
package com.raltedex.live.model;

/**
 * 首页推荐关注的主播
 */
public class HomeRecommendModel
{
    private String user_id;
    private String head_image;
    private String nick_name;
    /**
     * fans_count is a String, so it is shown as delivered and not used in arithmetic.
     */
    private String fans_count;

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getFans_count()
    {
        return fans_count;
    }

    public void setFans_count(String fans_count)
    {
        this.fans_count = fans_count;
    }
}
