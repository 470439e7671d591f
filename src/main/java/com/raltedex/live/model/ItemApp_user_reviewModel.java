/*
 * Data holder for one replay entry whose display fields arrive as ready-made strings; it performs
 * no logic.
 */
package com.raltedex.live.model;

/**
 * 回播列表的一项，id为房间id
 */
public class ItemApp_user_reviewModel
{
    /**
     * The room id is an int here, unlike the String ids used by several other models in this
     * package.
     */
    private int id;
    private String title;
    private String live_image;
    /**
     * Begin time and watch count are already formatted text, so this class does no date or number
     * formatting.
     */
    private String begin_time_format;
    private String watch_number_format;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLive_image()
    {
        return live_image;
    }

    public void setLive_image(String live_image)
    {
        this.live_image = live_image;
    }

    public String getBegin_time_format()
    {
        return begin_time_format;
    }

    public void setBegin_time_format(String begin_time_format)
    {
        this.begin_time_format = begin_time_format;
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
