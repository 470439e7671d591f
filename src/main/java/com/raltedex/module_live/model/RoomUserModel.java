/*
 * Pairs a UserModel with two int flags for the current viewer's relation to that user. All three
 * are plain getters and setters.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;

/**
 * 直播间里的主播信息，以及当前用户和主播的关系
 */
public class RoomUserModel
{
    /**
     * Null if the data carried no user.
     */
    private UserModel user;
    /**
     * 1-当前用户是主播的管理员
     */
    private int has_admin;
    /**
     * 1-当前用户已关注主播
     */
    private int has_focus;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public int getHas_admin()
    {
        return has_admin;
    }

    public void setHas_admin(int has_admin)
    {
        this.has_admin = has_admin;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }
}
