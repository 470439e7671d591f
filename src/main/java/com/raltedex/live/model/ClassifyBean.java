/*
 * Plain data holder for one category on the message home page: an icon string, a name and an int
 * have_read value behind getters and setters, with no checks or logic.
 */
package com.raltedex.live.model;

/**
 * 消息首页的分类
 */
public class ClassifyBean
{
    private String icon;
    private String name;
    private int have_read;

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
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
