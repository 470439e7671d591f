/*
 * Plugin data: id, name, image, class name, type, child id and an active flag, plus two helpers
 * that test type.
 */
package com.raltedex.module_live.model;

/**
 * 主播的插件（工具或游戏）
 */
public class PluginModel
{
    /**
     * Set from parsed response data. No other code here reads it.
     */
    private int id;
    private String name;
    private String image;
    /**
     * 插件标识，如red、live_pay、shop
     */
    private String class_name;
    /**
     * 0-普通插件，1-游戏插件
     */
    private int type;
    /**
     * 游戏插件对应的游戏id
     */
    private int child_id;
    /**
     * 1-正在使用中
     */
    private int is_active;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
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

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getClass_name()
    {
        return class_name;
    }

    public void setClass_name(String class_name)
    {
        this.class_name = class_name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getChild_id()
    {
        return child_id;
    }

    public void setChild_id(int child_id)
    {
        this.child_id = child_id;
    }

    public int getIs_active()
    {
        return is_active;
    }

    public void setIs_active(int is_active)
    {
        this.is_active = is_active;
    }

    /**
     * 是否普通插件
     */
    public boolean isNormalPlugin()
    {
        // Any type other than 0 or 1 makes both isNormalPlugin and isGamePlugin return false.
        return type == 0;
    }

    /**
     * 是否游戏插件
     */
    public boolean isGamePlugin()
    {
        // Only type 1 counts as a game plugin; child_id is read separately by the caller.
        return type == 1;
    }
}
