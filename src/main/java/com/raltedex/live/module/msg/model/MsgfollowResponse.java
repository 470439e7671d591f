package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 在粉丝消息里回关（user/follow）的返回
 */
public class MsgfollowResponse extends BaseResponse
{
    private int has_focus;

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }
}
