/*
 * Response carrying one page of comments and its paging info; each comment may also bring its own
 * reply list and reply paging.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.common.model.PageModel;

import java.util.List;

/**
 * 小视频评论列表，一级评论按page分页，子评论按child_page分页
 */
public class SMVideoCommentListActModel extends BaseResponse
{
    private List<SMVideoCommentModel> list;
    private PageModel page_info;

    public List<SMVideoCommentModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }
}
