/*
 * Holds the server's answer about the current user's fan membership: a join flag, the amount
 * required to join and the fan badge details, exposed through plain getters and setters.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class FansJoinModel extends BaseResponse
{
    private int         is_join_fans;//是否是粉丝0否1是
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic with the amount.
     */
    private String      fans_join_money;//加入需要的金额

    /**
     * A single badge object, unlike the list responses in this package.
     */
    private FansLightModel fans_info;//粉丝灯牌信息

    public int getIs_join_fans()
    {
        return is_join_fans;
    }

    public void setIs_join_fans(int is_join_fans)
    {
        this.is_join_fans = is_join_fans;
    }

    public String getFans_join_money()
    {
        return fans_join_money;
    }

    public void setFans_join_money(String fans_join_money)
    {
        this.fans_join_money = fans_join_money;
    }

    public FansLightModel getFans_info() {
        return fans_info;
    }

    public void setFans_info(FansLightModel fans_info) {
        this.fans_info = fans_info;
    }
}
