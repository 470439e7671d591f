/*
 * Data object for one guild in the guild list, with fields named after the response keys and plain
 * accessors. The list response holds a list of these.
 */
package com.raltedex.live.module.society.model;

/**
 * 公会列表里的一个公会
 */
public class SocietyInfoModel
{
    /**
     * Guild id, the value that the details, join and quit requests send as society_id.
     */
    private int society_id;
    private String society_name;
    private String society_image;
    /** 会长名字 */
    private String society_chairman;
    /** 会长的称呼 */
    private String society_captain_name;
    /**
     * Member count is held as a String, unlike the int user_count of the details response, so it
     * needs parsing before any arithmetic.
     */
    private String society_user_count;

    public int getSociety_id()
    {
        return society_id;
    }

    public void setSociety_id(int society_id)
    {
        this.society_id = society_id;
    }

    public String getSociety_name()
    {
        return society_name;
    }

    public void setSociety_name(String society_name)
    {
        this.society_name = society_name;
    }

    public String getSociety_image()
    {
        return society_image;
    }

    public void setSociety_image(String society_image)
    {
        this.society_image = society_image;
    }

    public String getSociety_chairman()
    {
        return society_chairman;
    }

    public void setSociety_chairman(String society_chairman)
    {
        this.society_chairman = society_chairman;
    }

    public String getSociety_captain_name()
    {
        return society_captain_name;
    }

    public void setSociety_captain_name(String society_captain_name)
    {
        this.society_captain_name = society_captain_name;
    }

    public String getSociety_user_count()
    {
        return society_user_count;
    }

    public void setSociety_user_count(String society_user_count)
    {
        this.society_user_count = society_user_count;
    }
}
