package com.raltedex.module_live.room.module_room_result.bvc_business;

import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;

public class RoomResultBusiness extends BaseRoomBusiness
{
    public RoomResultBusiness(String streamTag)
    {
        super(streamTag);
    }
}
