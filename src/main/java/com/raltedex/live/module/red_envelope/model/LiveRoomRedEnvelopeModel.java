/*
 * Custom IM message payload for a live-room red envelope, registered for the MSG_LIVE_RED_ENVELOPE
 * type through @MsgData. The fields mirror the message keys and are reached through getters and
 * setters. The start time is stored as a string but is read and written as a long. Two models are
 * equal when their red_id strings are equal, so equality-based lookups such as List.contains or
 * List.remove match envelopes by id alone.
 */
package com.raltedex.live.module.red_envelope.model;

import android.text.TextUtils;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = CustomMsgType.MSG_LIVE_RED_ENVELOPE)
public class LiveRoomRedEnvelopeModel extends CustomMsg
{
    private String room_id; // 房间号
    private String red_id; // 红包id
    private String red_head_image; // 红包发送者头像
    private String red_nick_name; // 红包发送者昵称
    /**
     * Kept as a string; getRed_start_time parses it into a long, and setRed_start_time formats a
     * long into it.
     */
    private String red_start_time; // 红包发送时间
    private String red_diamonds; // 钻石数量
    private String red_diamonds_name; // 钻石名字
    private int red_total_red_number; // 总红包数量
    private String red_left_time; // 倒计时剩余时间
    private int red_time_type; // 红包有效时间
    private String desc; // 红包详细描述
    private String red_memo; // 备注
    private int red_content; // 相应红包所显示的文字内容
    /**
     * Defaults to false until setOnclicked is called.
     */
    private boolean isOnclicked; // 用户是否抢过红包

    public String getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(String room_id)
    {
        this.room_id = room_id;
    }

    public String getRed_id()
    {
        return red_id;
    }

    public void setRed_id(String red_id)
    {
        this.red_id = red_id;
    }

    public String getRed_head_image()
    {
        return red_head_image;
    }

    public void setRed_head_image(String red_head_image)
    {
        this.red_head_image = red_head_image;
    }

    public String getRed_nick_name()
    {
        return red_nick_name;
    }

    public void setRed_nick_name(String red_nick_name)
    {
        this.red_nick_name = red_nick_name;
    }

    /**
     * Returns 0 when the stored string is null or empty. Otherwise it parses with Long.valueOf, so
     * "1500" gives 1500L, and non-numeric text throws NumberFormatException.
     */
    public long getRed_start_time()
    {
        if (TextUtils.isEmpty(red_start_time))
        {
            return 0;
        } else
        {
            return Long.valueOf(red_start_time);
        }
    }

    /**
     * Stores the decimal string of the value, so setRed_start_time(1500) followed by the getter
     * returns 1500.
     */
    public void setRed_start_time(long red_start_time)
    {
        this.red_start_time = String.valueOf(red_start_time);
    }

    public String getRed_diamonds()
    {
        return red_diamonds;
    }

    public void setRed_diamonds(String red_diamonds)
    {
        this.red_diamonds = red_diamonds;
    }

    public String getRed_diamonds_name()
    {
        return red_diamonds_name;
    }

    public void setRed_diamonds_name(String red_diamonds_name)
    {
        this.red_diamonds_name = red_diamonds_name;
    }

    public int getRed_total_red_number()
    {
        return red_total_red_number;
    }

    public void setRed_total_red_number(int red_total_red_number)
    {
        this.red_total_red_number = red_total_red_number;
    }

    public String getRed_left_time()
    {
        return red_left_time;
    }

    public void setRed_left_time(String red_left_time)
    {
        this.red_left_time = red_left_time;
    }

    public int getRed_time_type()
    {
        return red_time_type;
    }

    public void setRed_time_type(int red_time_type)
    {
        this.red_time_type = red_time_type;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getRed_memo()
    {
        return red_memo;
    }

    public void setRed_memo(String red_memo)
    {
        this.red_memo = red_memo;
    }

    public int getRed_content()
    {
        return red_content;
    }

    public void setRed_content(int red_content)
    {
        this.red_content = red_content;
    }

    public boolean isOnclicked()
    {
        return isOnclicked;
    }

    public void setOnclicked(boolean isOnclicked)
    {
        this.isOnclicked = isOnclicked;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof LiveRoomRedEnvelopeModel)
        {
            // Compares red_id only, so two models with different rooms or amounts but the same id
            // are equal. It throws NullPointerException when this model's red_id is null.
            return this.getRed_id().equals(((LiveRoomRedEnvelopeModel) obj).getRed_id());
        }
        return false;
    }
}
