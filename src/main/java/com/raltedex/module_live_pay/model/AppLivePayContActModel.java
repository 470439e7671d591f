/*
 * Paged response of pay-live records. page holds the paging info and data holds the rows that
 * PayBalanceAdapter binds.
 */
package com.raltedex.module_live_pay.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 付费直播记录
 */
public class AppLivePayContActModel extends BaseResponse
{
    private PageModel page;
    private List<LivePayContDataModel> data;

    public PageModel getPage()
    {
        return page;
    }

    public List<LivePayContDataModel> getData()
    {
        return data;
    }
}
