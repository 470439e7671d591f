/*
 * Response body for one page of the anchor ranking: the ranked rows, a separate row for the
 * creator, and paging info.
 */
package com.raltedex.module_live.room.module_rank.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class AnchorRankModelResponse extends BaseResponse {
    private List<AnchorRankModel> list;
    /**
     * Row read by the dialog's bottom bar; may be null, in which case the bar is left as it was.
     */
    private AnchorRankModel user;
    /**
     * Its has_next value of 1 tells the dialog that another page exists.
     */
    private PageModel page_info;

    public List<AnchorRankModel> getList() {
        return list;
    }

    public void setList(List<AnchorRankModel> list) {
        this.list = list;
    }

    public AnchorRankModel getUser() {
        return user;
    }

    public void setUser(AnchorRankModel user) {
        this.user = user;
    }

    public PageModel getPage_info() {
        return page_info;
    }

    public void setPage_info(PageModel page_info) {
        this.page_info = page_info;
    }
}
