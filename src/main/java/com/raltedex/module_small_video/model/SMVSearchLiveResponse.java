/*
 * Live room search response: one page of rooms plus its paging info, on top of the base response
 * fields.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.PageModel;

import java.util.List;

/**
 * 搜索直播
 */
public class SMVSearchLiveResponse extends BaseResponse
{
    private List<LiveRoomModel> list;
    private PageModel page_info;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }
}
