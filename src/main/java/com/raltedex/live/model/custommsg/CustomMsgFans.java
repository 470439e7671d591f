/*
 * Custom IM message, registered under the fans-info type, that carries a member's name and the
 * member total reported with it, exposed through plain accessors.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 粉丝团成员的变动消息(有人加入粉丝团)
 */
@MsgData(type = CustomMsgType.MSG_FANS_INFO)
public class CustomMsgFans extends CustomMsg
{
    private String fans_name; //入团成员名字
    /**
     * Held as an int, so a message that omits it reads as 0 rather than null.
     */
    private int total_member; //加入后的总人数

    public String getFans_name()
    {
        return fans_name;
    }

    public void setFans_name(String fans_name)
    {
        this.fans_name = fans_name;
    }

    public int getTotal_member()
    {
        return total_member;
    }

    public void setTotal_member(int total_member)
    {
        this.total_member = total_member;
    }
}
