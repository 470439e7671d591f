/*
 * Holds one page of fan badge entries together with the rule text and the anchor's fan count.
 * Paging comes from its own page_info field rather than from a paged base class. Callers read the
 * list and the page data side by side to show and advance the badge list.
 */
package com.raltedex.module_fan.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class FansLightModelResponse extends BaseResponse {

    //规则说明
    private String rule_description;
    //主播对于的粉丝量
    private String fans_count;
    //分页数据
    private PageModel page_info;

    /**
     * Badge entries for the page described by page_info; stays null until set.
     */
    private List<FansLightModel> fans_info;

    public List<FansLightModel> getFans_info() {
        return fans_info;
    }

    public void setFans_info(List<FansLightModel> fans_info) {
        this.fans_info = fans_info;
    }

    public String getRule_description() {
        return rule_description;
    }

    public void setRule_description(String rule_description) {
        this.rule_description = rule_description;
    }

    /**
     * The count is a String, so it must be parsed before it is compared or summed.
     */
    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public PageModel getPage_info() {
        return page_info;
    }

    public void setPage_info(PageModel page_info) {
        this.page_info = page_info;
    }
}
