package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 交易消息列表（message/getlist）的返回
 */
public class MsgGetListResponse extends BaseResponse
{
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public static class Data
    {
        private List<ShopMessageGetListDataListItemModel> list;
        private PageModel page;

        public List<ShopMessageGetListDataListItemModel> getList()
        {
            return list;
        }

        public void setList(List<ShopMessageGetListDataListItemModel> list)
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
}
