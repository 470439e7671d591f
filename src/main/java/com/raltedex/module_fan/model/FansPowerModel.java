/*
 * Response holding the fan club's privilege list; each PowerListBean gives an image, a name, the
 * rank needed as text and a lock state, all readable only through getters.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 粉丝团的特权列表
 */
public class FansPowerModel extends BaseResponse
{
    /**
     * Null when the response leaves it out.
     */
    private List<PowerListBean> power_list;

    public List<PowerListBean> getPower_list()
    {
        return power_list;
    }

    public void setPower_list(List<PowerListBean> power_list)
    {
        this.power_list = power_list;
    }

    public static class PowerListBean
    {
        private String image;
        private String name;
        /**
         * 解锁需要的粉丝等级
         */
        private String rank;
        /**
         * 0-未解锁，1-已解锁
         */
        private int is_lock;

        public String getImage()
        {
            return image;
        }

        public String getName()
        {
            return name;
        }

        public String getRank()
        {
            return rank;
        }

        /**
         * Starts at 0, so a bean built without this field reads as not yet unlocked.
         */
        public int getIs_lock()
        {
            return is_lock;
        }
    }
}
