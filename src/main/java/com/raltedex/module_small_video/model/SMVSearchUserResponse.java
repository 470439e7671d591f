/*
 * User search response: one page of users plus its paging info, on top of the base response
 * fields.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.model.PageModel;

import java.util.List;

/**
 * 搜索用户
 */
public class SMVSearchUserResponse extends BaseResponse
{
    private List<UserModel> list;
    private PageModel page_info;

    public List<UserModel> getList()
    {
        return list;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }
}
