package com.raltedex.live.module.msg.model;

/**
 * 一条系统消息
 */
public class SystemMessageModel
{
    private String id;
    private String content;
    private String time_desc;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getTime_desc()
    {
        return time_desc;
    }

    public void setTime_desc(String time_desc)
    {
        this.time_desc = time_desc;
    }
}
