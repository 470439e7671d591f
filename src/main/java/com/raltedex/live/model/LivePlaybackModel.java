/*
 * Data holder for a replay entry in the following list. It carries the host's avatar, city and
 * nickname, the title, the live state and fee, and a formatted watch count.
 */
package com.raltedex.live.model;

/**
 * 关注列表中的回播
 */
public class LivePlaybackModel
{
    private String head_image;
    private String city;
    private String nick_name;
    private String title;
    /**
     * live_state and live_fee are Strings here, unlike LiveRoomModel where live_fee is an int, so
     * they are shown as text and not priced.
     */
    private String live_state;
    private String live_fee;
    /**
     * Already formatted for display, so no number parsing is needed.
     */
    private String watch_number_format;

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLive_state()
    {
        return live_state;
    }

    public void setLive_state(String live_state)
    {
        this.live_state = live_state;
    }

    public String getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(String live_fee)
    {
        this.live_fee = live_fee;
    }

    public String getWatch_number_format()
    {
        return watch_number_format;
    }

    public void setWatch_number_format(String watch_number_format)
    {
        this.watch_number_format = watch_number_format;
    }
}
