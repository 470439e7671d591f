package com.raltedex.live.module.msg.model;

/**
 * 消息首页的分类菜单：1点赞，2粉丝，3评论
 */
public class ClassifyBean extends com.raltedex.live.model.ClassifyBean
{
    private int type;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
