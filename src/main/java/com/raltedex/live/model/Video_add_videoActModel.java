/*
 * Response for room creation that adds only the new int room_id to the base response fields.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 创建直播间接口返回
 */
public class Video_add_videoActModel extends BaseResponse
{
    private int room_id;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
