/*
 * One page of a store window's goods for sale. It carries a title line, the owner as a room user,
 * a cuser profile, the goods list, and paging info under the key page rather than page_info.
 */
package com.raltedex.module_shop.model;

import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 橱窗出售中的商品列表
 */
public class StoreSellActModel extends BaseResponse
{
    private String title_desc;
    private RoomUserModel podcast_info;
    private CUser cuser;
    /**
     * Typed as SellItemModel, so the JSON items are parsed into that class.
     */
    private List<SellItemModel> list;
    private PageModel page;

    public String getTitle_desc()
    {
        return title_desc;
    }

    public RoomUserModel getPodcast_info()
    {
        return podcast_info;
    }

    public CUser getCuser()
    {
        return cuser;
    }

    public List<SellItemModel> getList()
    {
        return list;
    }

    public PageModel getPage()
    {
        return page;
    }

    /**
     * 橱窗主人不是主播时的用户信息
     */
    public static class CUser
    {
        private String head_image;
        private String nick_name;

        public String getHead_image()
        {
            return head_image;
        }

        public String getNick_name()
        {
            return nick_name;
        }
    }
}
