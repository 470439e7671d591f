/*
 * Report type with a numeric id and a display name.
 */
package com.raltedex.live.model;

/**
 * 举报类型
 */
public class App_tipoff_typeModel
{
    private long id;
    private String name;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 举报菜单里显示的文字
     */
    @Override
    public String toString()
    {
        // Returns name as is, so a null name gives null rather than text.
        return name;
    }
}
