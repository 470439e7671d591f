/*
 * Response of the guild list request: one page of SocietyInfoModel entries and the PageModel that
 * SocietyListView reads to decide whether more pages exist.
 */
package com.raltedex.live.module.society.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 公会列表（society_app/society_list）的返回
 */
public class Society_app_society_listResponse extends BaseResponse
{
    private List<SocietyInfoModel> list;
    /**
     * SocietyListView treats a null page as having no next page.
     */
    private PageModel page;

    public List<SocietyInfoModel> getList()
    {
        return list;
    }

    public void setList(List<SocietyInfoModel> list)
    {
        this.list = list;
    }

    public PageModel getPage()
    {
        return page;
    }

    public void setPage(PageModel page)
    {
        this.page = page;
    }
}
