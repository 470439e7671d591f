/*
 * Plain holder for one chat expression with name, key and resId fields, each reached through an
 * unchecked getter and setter. Nothing here links the key to the resId or validates either one.
 */
package com.raltedex.live.module.chat.model;

/**
 * 聊天表情，key是插入输入框的文字，比如[face1]
 */
public class ChatExpressionModel
{
    private String name;
    private String key;
    private int resId;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public int getResId()
    {
        return resId;
    }

    public void setResId(int resId)
    {
        this.resId = resId;
    }
}
