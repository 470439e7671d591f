/*
 * Plain data holder for an admin entry: user id, avatar, nickname, sex and level, each with a
 * getter and setter and no further logic.
 */
package com.raltedex.live.model;

/**
 * 管理员
 */
public class App_user_adminModel
{
    private String user_id;
    private String head_image;
    private String nick_name;
    /**
     * Sex is a raw int code; no mapping to labels is defined here.
     */
    private int sex;
    /**
     * Level is a raw int and stays 0 until set.
     */
    private int user_level;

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

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }
}
