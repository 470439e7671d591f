/*
 * Paged response model: page_info carries the paging data and list holds that page's
 * RewardRecordModel entries. Both stay null until set.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class RewardRecordModelResponse extends BaseResponse
{
    private PageModel page_info;
    private List<RewardRecordModel> list;

    public List<RewardRecordModel> getList()
    {
        return list;
    }

    public void setList(List<RewardRecordModel> list)
    {
        this.list = list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }
}
