/*
 * Video search response: one page of videos plus paging info, added to the base response.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.common.model.PageModel;

import java.util.List;

/**
 * 搜索小视频
 */
public class SMVSearchVideoResponse extends BaseResponse
{
    private List<SMVideoInfoModel> list;
    private PageModel page_info;

    public List<SMVideoInfoModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }
}
