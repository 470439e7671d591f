/*
 * Follow reply built on BaseResponse. LiveUserInfoDialog reads has_focus from it both to set its
 * button label and to update its stored user.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 关注接口(user/follow)返回，has_focus为1表示已关注，follow_msg为关注后在直播间显示的提示
 */
public class App_followActModel extends BaseResponse
{
    /**
     * Int flag rather than boolean; the dialog code treats only 1 as followed.
     */
    private int has_focus;
    private String follow_msg;

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public String getFollow_msg()
    {
        return follow_msg;
    }

    public void setFollow_msg(String follow_msg)
    {
        this.follow_msg = follow_msg;
    }
}
