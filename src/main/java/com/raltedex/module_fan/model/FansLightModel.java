/*
 * Plain bean for one fan-club badge row, with a getter and a setter for each field and no logic.
 * rank and intimacy arrive as strings, so any numeric use means parsing them, while all_member and
 * is_light are ints that start at 0.
 */
package com.raltedex.module_fan.model;

/**
 * 用户在某个主播粉丝团里的灯牌
 */
public class FansLightModel
{
    /**
     * The anchor this badge belongs to, kept as text; null until set.
     */
    private String anchor_id;
    /**
     * 主播昵称
     */
    private String nick_name;
    private String head_image;
    /**
     * 粉丝团名称
     */
    private String fans_name;
    /**
     * 粉丝等级
     */
    private String rank;
    /**
     * 亲密度
     */
    private String intimacy;
    /**
     * 粉丝团总人数
     */
    private int all_member;
    /**
     * 1-灯牌已点亮
     */
    private int is_light;

    public String getAnchor_id()
    {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id)
    {
        this.anchor_id = anchor_id;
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

    public String getFans_name()
    {
        return fans_name;
    }

    public void setFans_name(String fans_name)
    {
        this.fans_name = fans_name;
    }

    /**
     * Text, not a number, so comparing ranks as strings puts "10" before "9".
     */
    public String getRank()
    {
        return rank;
    }

    public void setRank(String rank)
    {
        this.rank = rank;
    }

    public String getIntimacy()
    {
        return intimacy;
    }

    public void setIntimacy(String intimacy)
    {
        this.intimacy = intimacy;
    }

    public int getAll_member()
    {
        return all_member;
    }

    public void setAll_member(int all_member)
    {
        this.all_member = all_member;
    }

    /**
     * Only 1 is described as lit; the default 0 is what an unset field returns.
     */
    public int getIs_light()
    {
        return is_light;
    }

    public void setIs_light(int is_light)
    {
        this.is_light = is_light;
    }
}
