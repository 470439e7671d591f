/*
 * Data for one room in a list, plus a few derived helpers. The server fields are kept as they
 * arrive. hasRed turns the red packet flag into a boolean, and getLivePayFee turns the fee fields
 * into display text. equals and hashCode make two instances equal whenever room_id matches, so
 * lists and hash sets treat them as the same room.
 */
package com.raltedex.live.model;

import com.raltedex.live.common.AppRuntimeWorker;

/**
 * 直播间列表的一项
 * live_in：1直播中，3回播，0已结束；live_type：0视频直播，1派对
 */
public class LiveRoomModel
{
    /**
     * The only field used for identity; changing it on an object held in a HashSet or used as a
     * HashMap key leaves that object in the wrong bucket.
     */
    private int room_id;
    private String user_id;
    private int live_in;
    private int live_type;
    private String live_image;
    private String head_image;
    private String nick_name;
    private String title;
    private String city;
    /**
     * watch_number is a String, so it is displayed and not compared numerically.
     */
    private String watch_number;
    private String live_state;
    private int is_gaming;
    private String game_name;
    private int is_pk;
    /**
     * The distance arrives split into a number string and a unit string, to be joined for display.
     */
    private String distance_number;
    private String distance_unit;
    private int has_red;
    private int live_fee;
    private int live_pay_type;
    /**
     * Only stored and returned; no method here reads it.
     */
    private String privateKey;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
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

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(String watch_number)
    {
        this.watch_number = watch_number;
    }

    public String getLive_state()
    {
        return live_state;
    }

    public void setLive_state(String live_state)
    {
        this.live_state = live_state;
    }

    public int getIs_gaming()
    {
        return is_gaming;
    }

    public void setIs_gaming(int is_gaming)
    {
        this.is_gaming = is_gaming;
    }

    public String getGame_name()
    {
        return game_name;
    }

    public void setGame_name(String game_name)
    {
        this.game_name = game_name;
    }

    public int getIs_pk()
    {
        return is_pk;
    }

    public void setIs_pk(int is_pk)
    {
        this.is_pk = is_pk;
    }

    public String getDistance_number()
    {
        return distance_number;
    }

    public void setDistance_number(String distance_number)
    {
        this.distance_number = distance_number;
    }

    public String getDistance_unit()
    {
        return distance_unit;
    }

    public void setDistance_unit(String distance_unit)
    {
        this.distance_unit = distance_unit;
    }

    public int getHas_red()
    {
        return has_red;
    }

    public void setHas_red(int has_red)
    {
        this.has_red = has_red;
    }

    public int getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(int live_fee)
    {
        this.live_fee = live_fee;
    }

    public int getLive_pay_type()
    {
        return live_pay_type;
    }

    public void setLive_pay_type(int live_pay_type)
    {
        this.live_pay_type = live_pay_type;
    }

    public String getPrivateKey()
    {
        return privateKey;
    }

    public void setPrivateKey(String privateKey)
    {
        this.privateKey = privateKey;
    }

    /**
     * 是否有红包
     */
    public boolean hasRed()
    {
        // Only the exact value 1 counts; 0, 2 or any other value returns false.
        return has_red == 1;
    }

    /**
     * 付费直播的价格，live_pay_type：0按分钟，1按场；不收费返回null
     */
    public String getLivePayFee()
    {
        // A fee of 0 or less is treated as free, so null is returned and callers must check for
        // null before showing it.
        if (live_fee <= 0)
            return null;
        // Example: live_fee 10 with live_pay_type 1 gives "10" + diamond name + "/场". With
        // live_pay_type 0, or any value other than 1, the text ends in "/分钟" instead. The diamond
        // name is fetched from AppRuntimeWorker on every call.
        return live_fee + AppRuntimeWorker.getDiamondName() + (live_pay_type == 1 ? "/场" : "/分钟");
    }

    /**
     * 房间id相同即为同一个房间
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof LiveRoomModel))
            return false;
        // Only room_id is compared, so two rooms from different lists with the same id are equal
        // even if their titles or states differ.
        return room_id == ((LiveRoomModel) obj).room_id;
    }

    @Override
    public int hashCode()
    {
        // Returning room_id keeps hashCode consistent with equals, since equal rooms always share
        // a hash; e.g. room 1024 hashes to 1024.
        return room_id;
    }
}
