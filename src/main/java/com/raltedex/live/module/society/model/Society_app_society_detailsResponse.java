/*
 * Response of the details request: BaseResponse plus the guild's profile, status codes, counts and
 * one page of the member list selected by the request's type. The status and relation codes are
 * plain ints documented on their fields. The list and page model have the same shape as in the
 * guild list response.
 */
package com.raltedex.live.module.society.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 公会详情（society_app/society_details）的返回：公会信息和按类型分页的成员列表
 */
public class Society_app_society_detailsResponse extends BaseResponse
{
    private int society_id;
    private String society_name;
    private String society_image;
    private String society_explain;
    private String society_chairman;
    /** 邀请码 */
    private String society_code;
    /** 1开放邀请码 */
    private int open_society_code;
    /** 公会审核状态：0审核中，1通过，2未通过 */
    private int gh_status;
    /** 我和公会的关系：0成员，1会长，3未加入，4加入申请中，5退出申请中 */
    private int type;
    /**
     * Member count as an int, while SocietyInfoModel keeps its count as a String.
     */
    private int user_count;
    private int fans_count;
    /**
     * Members for the type sent in the request; for example, type 2 returns join applicants. It
     * stays null unless parsing sets it.
     */
    private List<SocietyDetailListModel> list;
    /**
     * Paging info for the member list.
     */
    private PageModel page;

    public int getSociety_id()
    {
        return society_id;
    }

    public void setSociety_id(int society_id)
    {
        this.society_id = society_id;
    }

    public String getSociety_name()
    {
        return society_name;
    }

    public void setSociety_name(String society_name)
    {
        this.society_name = society_name;
    }

    public String getSociety_image()
    {
        return society_image;
    }

    public void setSociety_image(String society_image)
    {
        this.society_image = society_image;
    }

    public String getSociety_explain()
    {
        return society_explain;
    }

    public void setSociety_explain(String society_explain)
    {
        this.society_explain = society_explain;
    }

    public String getSociety_chairman()
    {
        return society_chairman;
    }

    public void setSociety_chairman(String society_chairman)
    {
        this.society_chairman = society_chairman;
    }

    public String getSociety_code()
    {
        return society_code;
    }

    public void setSociety_code(String society_code)
    {
        this.society_code = society_code;
    }

    public int getOpen_society_code()
    {
        return open_society_code;
    }

    public void setOpen_society_code(int open_society_code)
    {
        this.open_society_code = open_society_code;
    }

    public int getGh_status()
    {
        return gh_status;
    }

    public void setGh_status(int gh_status)
    {
        this.gh_status = gh_status;
    }

    /**
     * This is the viewer's relation to the guild, not the list type sent in the request.
     */
    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getUser_count()
    {
        return user_count;
    }

    public void setUser_count(int user_count)
    {
        this.user_count = user_count;
    }

    public int getFans_count()
    {
        return fans_count;
    }

    public void setFans_count(int fans_count)
    {
        this.fans_count = fans_count;
    }

    public List<SocietyDetailListModel> getList()
    {
        return list;
    }

    public void setList(List<SocietyDetailListModel> list)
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
