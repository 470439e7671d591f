/*
 * Holds one page of fan members for an anchor, plus the total and today's fan counts, the fan
 * group name and a head image. Paging comes from BasePageResponse, so, unlike
 * FansLightModelResponse, no page field is declared here.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.http.model.BasePageResponse;

import java.util.List;

public class FansMemberResponse extends BasePageResponse {

    /**
     * Member entries for the current page, each using the same badge model as the other responses;
     * stays null until set.
     */
    private List<FansLightModel> fans_info;
    //主播对于的粉丝量
    private String fans_count;
    //今日粉丝量
    private String fans_today_count;
    //粉丝名称
    private String fans_name;

    /**
     * Image reference shown with the fan group.
     */
    private String head_image;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public List<FansLightModel> getFans_info() {
        return fans_info;
    }

    public void setFans_info(List<FansLightModel> fans_info) {
        this.fans_info = fans_info;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFans_today_count() {
        return fans_today_count;
    }

    public void setFans_today_count(String fans_today_count) {
        this.fans_today_count = fans_today_count;
    }

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }
}
