/*
 * Pairs the rule text with the single fan badge for a room, as one server response with plain
 * accessors.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class FansRoomLightMedalModel extends BaseResponse
{
    /**规则说明*/
    private String rule_description;
    /**灯牌信息*/
    private FansLightModel         fans_info;

    public String getRule_description() {
        return rule_description;
    }

    public void setRule_description(String rule_description) {
        this.rule_description = rule_description;
    }

    public FansLightModel getFans_info()
    {
        return fans_info;
    }

    public void setFans_info(FansLightModel fans_info)
    {
        this.fans_info = fans_info;
    }
}
