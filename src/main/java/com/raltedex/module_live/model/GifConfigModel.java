/*
 * Plain data holder for one animation setting. Every field is a primitive or a String with a
 * matching getter and setter, and the class has no checks, so unset fields keep the Java defaults:
 * 0 for numbers and null for url. Reading the values, for example choosing between play_count and
 * duration, is left to the code that uses this object.
 */
package com.raltedex.module_live.model;

/**
 * 礼物/座驾动画的一段配置，来自im消息的anim_cfg
 */
public class GifConfigModel
{
    /**
     * 显示位置：1-顶部，2-居中，3-底部
     */
    private int type;
    /**
     * 0-gif，1-svga
     */
    private int animation_type;
    /**
     * Null if it was never set.
     */
    private String url;
    /**
     * 播放次数，大于0时优先于duration
     */
    private int play_count;
    /**
     * 播放时长，单位毫秒
     */
    private long duration;
    /**
     * 延迟播放，单位毫秒
     */
    private long delay_time;
    /**
     * 1-显示发送者信息
     */
    private int show_user;
    /**
     * 动画缩放方式
     */
    private int gif_gift_show_style;
    /**
     * Stored as plain ints with no unit given here; 0 if not set.
     */
    private int animation_width;
    private int animation_height;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getAnimation_type()
    {
        return animation_type;
    }

    public void setAnimation_type(int animation_type)
    {
        this.animation_type = animation_type;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public int getPlay_count()
    {
        return play_count;
    }

    public void setPlay_count(int play_count)
    {
        this.play_count = play_count;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public long getDelay_time()
    {
        return delay_time;
    }

    public void setDelay_time(long delay_time)
    {
        this.delay_time = delay_time;
    }

    public int getShow_user()
    {
        return show_user;
    }

    public void setShow_user(int show_user)
    {
        this.show_user = show_user;
    }

    public int getGif_gift_show_style()
    {
        return gif_gift_show_style;
    }

    public void setGif_gift_show_style(int gif_gift_show_style)
    {
        this.gif_gift_show_style = gif_gift_show_style;
    }

    public int getAnimation_width()
    {
        return animation_width;
    }

    public void setAnimation_width(int animation_width)
    {
        this.animation_width = animation_width;
    }

    public int getAnimation_height()
    {
        return animation_height;
    }

    public void setAnimation_height(int animation_height)
    {
        this.animation_height = animation_height;
    }
}
