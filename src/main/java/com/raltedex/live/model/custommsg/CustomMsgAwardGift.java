/*
 * Data carrier for the award-gift message type bound by the MsgData annotation. It holds a
 * description, head image, nick name and user level as strings, plus the room id to switch to,
 * with no behaviour beyond getters and setters and no LiveMsg type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 中奖礼物提示，可以切换到该房间
 */
@MsgData(type = CustomMsgType.MSG_AWARD_GIFT)
public class CustomMsgAwardGift extends CustomMsg
{
    private String desc;
    private String head_image;
    private String nick_name;
    /**
     * Kept as a String, not a number, so any numeric comparison has to parse it first.
     */
    private String user_level;
    /**
     * Primitive int, so it reads 0 until set, and 0 cannot be told apart from a missing room id.
     */
    private int room_id;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getUser_level()
    {
        return user_level;
    }

    public void setUser_level(String user_level)
    {
        this.user_level = user_level;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
