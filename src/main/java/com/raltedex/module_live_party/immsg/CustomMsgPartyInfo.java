/*
 * Custom IM message that carries a party event, bound to the party-info message type through
 * @MsgData. Its snake_case properties mirror the message payload. party_type says which TYPE_*
 * action the message describes. A message can carry a whole party snapshot in party_info, a single
 * seat in location_info, or both. RoomCreatorPartyBusiness reads party_type and shows desc as a
 * tip when the type is TYPE_USER_REPLY.
 */
package com.raltedex.module_live_party.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_party.model.LivePartyInfoModel;
import com.raltedex.module_live_party.model.SeatInfoModel;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = CustomMsgType.MSG_PARTY_INFO)
public class CustomMsgPartyInfo extends CustomMsg
{
    /**
     * 定时推
     */
    public static final int TYPE_PUSH_BY_TIME = 0;

    /**
     * 主播同意动作
     */
    public static final int TYPE_ANCHOR_REPLY = 1;

    /**
     * 邀请上麦
     */
    public static final int TYPE_INVITE_USER = 2;

    /**
     * 用户同意动作
     */
    public static final int TYPE_USER_REPLY = 3;

    /**
     * 离开派对
     */
    public static final int TYPE_LEAVE_PARTY = 4;


    /**
     * Readable text for the event; the creator side shows it as a tip for TYPE_USER_REPLY.
     */
    private String desc;
    private int party_type; //派对消息类型
    /**
     * Seat number as an int, while SeatInfoModel keeps location_id as a String.
     */
    private int location_id;
    /**
     * Id of the user the event is aimed at, kept as an int.
     */
    private int to_user_id;
    /**
     * Snapshot of the whole party: count, image and seat list.
     */
    private LivePartyInfoModel party_info;
    /**
     * Single seat the event concerns; it is null until set.
     */
    private SeatInfoModel location_info;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public int getParty_type()
    {
        return party_type;
    }

    public void setParty_type(int party_type)
    {
        this.party_type = party_type;
    }

    public int getLocation_id()
    {
        return location_id;
    }

    public void setLocation_id(int location_id)
    {
        this.location_id = location_id;
    }

    public int getTo_user_id()
    {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id)
    {
        this.to_user_id = to_user_id;
    }

    public LivePartyInfoModel getParty_info()
    {
        return party_info;
    }

    public void setParty_info(LivePartyInfoModel party_info)
    {
        this.party_info = party_info;
    }

    public SeatInfoModel getLocation_info()
    {
        return location_info;
    }

    public void setLocation_info(SeatInfoModel location_info)
    {
        this.location_info = location_info;
    }
}
