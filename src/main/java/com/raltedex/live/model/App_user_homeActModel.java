/*
 * User home page reply that bundles the user, a live room model, a list of users, and follow and
 * block state. has_focus and has_black are int flags. UserHomeMoreDialog takes a flag of the same
 * form, where 1 means blocked.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 用户主页接口(user/user_home)返回
 */
public class App_user_homeActModel extends BaseResponse
{
    private UserModel user;
    private LiveRoomModel video;
    /**
     * Null unless set; no empty-list default is applied.
     */
    private List<UserModel> cuser_list;
    private int has_focus;
    private int has_black;
    /**
     * Text that goes with the block state; its content comes only from the reply.
     */
    private String has_black_msg;

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public LiveRoomModel getVideo()
    {
        return video;
    }

    public void setVideo(LiveRoomModel video)
    {
        this.video = video;
    }

    public List<UserModel> getCuser_list()
    {
        return cuser_list;
    }

    public void setCuser_list(List<UserModel> cuser_list)
    {
        this.cuser_list = cuser_list;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }

    public String getHas_black_msg()
    {
        return has_black_msg;
    }

    public void setHas_black_msg(String has_black_msg)
    {
        this.has_black_msg = has_black_msg;
    }
}
