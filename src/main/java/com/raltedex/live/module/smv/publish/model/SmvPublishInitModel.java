/*
 * Holds the reply to the publish init request: whether content input is required, the share data,
 * the comment restriction options, a sign and a goods display flag. It is the callback model for
 * requestPublishInit in SmvCommonInterface.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SmvPublishInitModel extends BaseResponse
{
    private int is_need_content;              //是否需要输入内容
    private SmvShareInfoModel share_info;//分享的数据
    private List<RestrictBean> comment_restrict_list;
    private String sign;
    private int show_goods;//小视频是否显示库存为0的商品

    /**
     * The accessors store and return values unchanged. Until they are set, the int flags read 0
     * and share_info, comment_restrict_list and sign are null, so readers must allow for nulls.
     */
    public int getIs_need_content()
    {
        return is_need_content;
    }

    public void setIs_need_content(int is_need_content)
    {
        this.is_need_content = is_need_content;
    }

    public SmvShareInfoModel getShare_info()
    {
        return share_info;
    }

    public void setShare_info(SmvShareInfoModel share_info)
    {
        this.share_info = share_info;
    }

    public List<RestrictBean> getComment_restrict_list()
    {
        return comment_restrict_list;
    }

    public void setComment_restrict_list(List<RestrictBean> comment_restrict_list)
    {
        this.comment_restrict_list = comment_restrict_list;
    }

    public String getSign()
    {
        return sign;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public int getShow_goods()
    {
        return show_goods;
    }

    public void setShow_goods(int show_goods)
    {
        this.show_goods = show_goods;
    }
}
