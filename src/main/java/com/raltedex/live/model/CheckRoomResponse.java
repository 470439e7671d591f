/*
 * Room check reply with a room id, two int codes for live state and type, an image, a user id and
 * a content string, each with a getter and setter.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 检查房间接口(video/check_room)返回
 */
public class CheckRoomResponse extends BaseResponse
{
    /**
     * The room id is an int here, unlike the String user id below.
     */
    private int room_id;
    /**
     * live_in and live_type are raw int codes; this class assigns them no meaning.
     */
    private int live_in;
    private int live_type;
    private String live_image;
    private String user_id;
    private String content;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public int getLive_type()
    {
        return live_type;
    }

    public void setLive_type(int live_type)
    {
        this.live_type = live_type;
    }

    public String getLive_image()
    {
        return live_image;
    }

    public void setLive_image(String live_image)
    {
        this.live_image = live_image;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
