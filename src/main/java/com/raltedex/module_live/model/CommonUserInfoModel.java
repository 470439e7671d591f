/*
 * Holds a diamond balance as a long, with a getter and a setter.
 */
package com.raltedex.module_live.model;

/**
 * 接口返回里common_user_info的内容，用来同步当前用户的余额
 */
public class CommonUserInfoModel
{
    private long diamonds;

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }
}
