package com.raltedex.live.module.msg.model;

/**
 * 消息助手里的一项：系统消息或交易消息
 */
public class MsgHelperModel
{
    private int type;
    private String nick_name;
    private String text;
    private String time;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }
}
