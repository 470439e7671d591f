/*
 * Serializable tab title that pairs display text with a classified id. Two instances are equal
 * when their classified ids match, whatever their titles say.
 */
package com.raltedex.live.model;

import java.io.Serializable;

public class HomeTabTitleModel implements Serializable
{
    static final long serialVersionUID = 0L;

    private String title;
    private int classified_id;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getClassified_id()
    {
        return classified_id;
    }

    public void setClassified_id(int classified_id)
    {
        this.classified_id = classified_id;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality looks only at classified_id; for example, two models titled "Hot" and "Popular"
        // that both carry id -2 compare equal.
        HomeTabTitleModel homeTabTitleModel = (HomeTabTitleModel) obj;
        if ((homeTabTitleModel.getClassified_id() == this.classified_id))
        {
            return true;
        }
        return false;
    }

    @Override
    public String toString()
    {
        // Returns the title alone, which is null until setTitle runs.
        return title;
    }

    /**
     * The built-in category ids are all negative, from -1 to -8, and each value is used once.
     */
    public static final class ClassifiedId
    {
        public static final int FOLLOW_ID = -1;     //关注
        public static final int HOT_ID = -2;        //热门
        public static final int NEARBY_ID = -3;     //附近
        public static final int SOCIATY_ID = -4;    //公会
        public static final int LOCATION_ID = -5;   //同城
        public static final int PARTY_ID = -8;      //派对
        public static final int LIVE_ID = -6;       //直播
        public static final int VIDEO_ID = -7;      //视频
    }
}
