/*
 * Data object for one person in a guild detail list. Its fields are named after the response keys
 * and have plain getters and setters. Two helpers turn the sex and level codes into image resource
 * ids through CommonUtils. The apply-list adapter reads the name, image, sex, level and live_in
 * from it.
 */
package com.raltedex.live.module.society.model;

import com.raltedex.live.module.common.utils.CommonUtils;

/**
 * 公会详情里的一个成员（主播、粉丝、申请人）
 */
public class SocietyDetailListModel
{
    private int user_id;
    private String user_name;
    private String user_image;
    /**
     * Sex code. The adapter shows the gender icon only when it is above 0.
     */
    private int user_sex;
    private int user_level;
    /** 1会长 */
    private int user_position;
    private String society_captain_name;
    /** 1正在直播 */
    private int live_in;
    private int room_id;

    public int getUser_id()
    {
        return user_id;
    }

    public void setUser_id(int user_id)
    {
        this.user_id = user_id;
    }

    public String getUser_name()
    {
        return user_name;
    }

    public void setUser_name(String user_name)
    {
        this.user_name = user_name;
    }

    public String getUser_image()
    {
        return user_image;
    }

    public void setUser_image(String user_image)
    {
        this.user_image = user_image;
    }

    public int getUser_sex()
    {
        return user_sex;
    }

    public void setUser_sex(int user_sex)
    {
        this.user_sex = user_sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public int getUser_position()
    {
        return user_position;
    }

    public void setUser_position(int user_position)
    {
        this.user_position = user_position;
    }

    public String getSociety_captain_name()
    {
        return society_captain_name;
    }

    public void setSociety_captain_name(String society_captain_name)
    {
        this.society_captain_name = society_captain_name;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    /**
     * Maps user_sex to a drawable id with CommonUtils.getImageGender; the adapter calls it only
     * for a positive sex code.
     */
    public int getSexResId()
    {
        return CommonUtils.getImageGender(user_sex);
    }
    
    /**
     * Maps user_level to a drawable id with CommonUtils.getImageLevel, for the row's level icon.
     */
    public int getLevelImageResId()
    {
        return CommonUtils.getImageLevel(user_level);
    }
}
