package com.raltedex.live.module.msg.model;

/**
 * 消息首页的消息助手入口：最新一条系统消息
 */
public class SystemMessageBean
{
    private String name;
    private String icon;
    private String small_icon;
    private String content;
    /** 毫秒 */
    private long create_time;
    /** 大于0表示有未读 */
    private int have_read;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getSmall_icon()
    {
        return small_icon;
    }

    public void setSmall_icon(String small_icon)
    {
        this.small_icon = small_icon;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public long getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(long create_time)
    {
        this.create_time = create_time;
    }

    public int getHave_read()
    {
        return have_read;
    }

    public void setHave_read(int have_read)
    {
        this.have_read = have_read;
    }
}
