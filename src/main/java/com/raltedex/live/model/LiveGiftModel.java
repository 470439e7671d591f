/*
 * Gift definition as received from the server, plus two transient fields that hold the combo
 * choice made locally. The server fields describe the price, several int flags and a list of combo
 * options. burstId and burstIndex record which option the user picked, so the choice lives on the
 * gift object itself.
 */
package com.raltedex.live.model;

import java.util.List;

/**
 * 礼物
 * burstId、burstIndex为本地选中的连击项
 */
public class LiveGiftModel
{
    private String id;
    private String name;
    private String icon;
    /**
     * Price of a single gift in diamonds, as an int.
     */
    private int diamonds;
    /**
     * The is_ fields and marker_type are raw ints; no method here turns them into booleans, so
     * callers compare the values themselves.
     */
    private int is_much;
    private int is_red_envelope;
    private int is_award;
    private int is_graffiti;
    private int marker_type;
    private String marker_content;
    private int fans_level;
    /**
     * The combo options may be null or empty, since nothing here fills in a default list.
     */
    private List<BurstBean> burst;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public int getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(int diamonds)
    {
        this.diamonds = diamonds;
    }

    public int getIs_much()
    {
        return is_much;
    }

    public void setIs_much(int is_much)
    {
        this.is_much = is_much;
    }

    public int getIs_red_envelope()
    {
        return is_red_envelope;
    }

    public void setIs_red_envelope(int is_red_envelope)
    {
        this.is_red_envelope = is_red_envelope;
    }

    public int getIs_award()
    {
        return is_award;
    }

    public void setIs_award(int is_award)
    {
        this.is_award = is_award;
    }

    public int getIs_graffiti()
    {
        return is_graffiti;
    }

    public void setIs_graffiti(int is_graffiti)
    {
        this.is_graffiti = is_graffiti;
    }

    public int getMarker_type()
    {
        return marker_type;
    }

    public void setMarker_type(int marker_type)
    {
        this.marker_type = marker_type;
    }

    public String getMarker_content()
    {
        return marker_content;
    }

    public void setMarker_content(String marker_content)
    {
        this.marker_content = marker_content;
    }

    public int getFans_level()
    {
        return fans_level;
    }

    public void setFans_level(int fans_level)
    {
        this.fans_level = fans_level;
    }

    public List<BurstBean> getBurst()
    {
        return burst;
    }

    public void setBurst(List<BurstBean> burst)
    {
        this.burst = burst;
    }

    /**
     * transient keeps these out of Java serialization, so a serialized gift does not carry the
     * local selection; a new instance starts with null and 0.
     */
    private transient String burstId;
    /**
     * The default 0 cannot be told apart from an explicitly chosen 0, so it does not show whether
     * a choice was made.
     */
    private transient int burstIndex;

    public String getBurstId()
    {
        return burstId;
    }

    public void setBurstId(String burstId)
    {
        this.burstId = burstId;
    }

    public int getBurstIndex()
    {
        return burstIndex;
    }

    public void setBurstIndex(int burstIndex)
    {
        this.burstIndex = burstIndex;
    }

    /**
     * 连击项：num为一次发送的数量
     */
    public static class BurstBean
    {
        /**
         * burst_id is a String, the same type as the burstId field the enclosing gift uses to
         * store the local choice.
         */
        private String burst_id;
        private int num;
        private String name;

        public String getBurst_id()
        {
            return burst_id;
        }

        public void setBurst_id(String burst_id)
        {
            this.burst_id = burst_id;
        }

        public int getNum()
        {
            return num;
        }

        public void setNum(int num)
        {
            this.num = num;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }
}
