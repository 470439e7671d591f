/*
 * Response model that holds gift tabs, each a named list of LiveGiftModel items, plus minimum and
 * maximum graffiti counts. The gift tabs are stored in a field named data but are exposed through
 * getGiftTab and setGiftTab.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class AppPropModel extends BaseResponse
{
    private int max_graffiti_num;// 涂鸦最大数量，未设置时为140

    /**
     * No default applies here, so an unset value reads as 0.
     */
    private int min_graffiti_num;// 涂鸦最小数量

    private List<GiftTabModel> data;

    public List<GiftTabModel> getGiftTab()
    {
        return data;
    }

    public void setGiftTab(List<GiftTabModel> giftTab)
    {
        this.data = giftTab;
    }

    public int getMin_graffiti_num()
    {
        return min_graffiti_num;
    }

    public void setMin_graffiti_num(int min_graffiti_num)
    {
        this.min_graffiti_num = min_graffiti_num;
    }

    public int getMax_graffiti_num()
    {
        // Zero or negative values are replaced with 140 and written back to the field, so reading
        // changes the object; for example, a stored -5 becomes 140, and later reads return 140
        // directly.
        if(max_graffiti_num<=0)
        {
            max_graffiti_num = 140;
        }
        return max_graffiti_num;
    }

    public void setMax_graffiti_num(int max_graffiti_num)
    {
        this.max_graffiti_num = max_graffiti_num;
    }

    public static class GiftTabModel
    {
        private String tab_name; // 礼物分类名称
        private String tab_msg;
        private List<LiveGiftModel> gift_list;

        public String getTab_name()
        {
            return tab_name;
        }

        public void setTab_name(String tab_name)
        {
            this.tab_name = tab_name;
        }

        public String getTab_msg()
        {
            return tab_msg;
        }

        public void setTab_msg(String tab_msg)
        {
            this.tab_msg = tab_msg;
        }

        public List<LiveGiftModel> getGift_list()
        {
            return gift_list;
        }

        public void setGift_list(List<LiveGiftModel> gift_list)
        {
            this.gift_list = gift_list;
        }
    }
}
